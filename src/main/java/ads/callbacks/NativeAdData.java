package ads.callbacks;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import kotlin.jvm.internal.Intrinsics;

/* This class is a data class named NativeAdData, used to encapsulate and manage native ad-related components such as MaxNativeAdView 
and MaxNativeAdLoader. It provides a convenient way to store, transfer, and interact with native ad data, and it includes equality, 
string representation, and hash code functionalities.

The nativeAdView property stores a reference to the native ad view component.
The nativeAdLoader property stores a reference to the native ad loader component.*/

public final class NativeAdData {
    
    /**
     * Both fields may be null. The no-argument constructor leaves both null.
     */
    public MaxNativeAdView nativeAdView = null;
    public MaxNativeAdLoader nativeAdLoader;

    public NativeAdData(MaxNativeAdView nativeAdView, MaxNativeAdLoader nativeAdLoader) {
        this.nativeAdView = nativeAdView;
        this.nativeAdLoader = nativeAdLoader;
    }
    
    public NativeAdData() {
        this.nativeAdLoader = null;
    }
    

    public final java.lang.String toString() {
        return "NativeAdData(nativeAdView=" + this.nativeAdView + ", nativeAdLoader=" + this.nativeAdLoader + ')';
    }

    /**
     * A null field counts as 0. Example: view hash 2 and loader hash 5 give 2 * 31 + 5 = 67; both
     * null give 0.
     */
    public final int hashCode() {
        int result = this.nativeAdView == null ? 0 : this.nativeAdView.hashCode();
        return result * 31 + (this.nativeAdLoader == null ? 0 : this.nativeAdLoader.hashCode());
    }

    /**
     * Two instances are equal when each pair of fields is equal or both are null, which keeps this
     * consistent with hashCode.
     */
    public final boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof NativeAdData)) return false;
        NativeAdData nativeAdData = (NativeAdData) other;
        if (!Intrinsics.areEqual(this.nativeAdView, nativeAdData.nativeAdView)) return false;
        if (!Intrinsics.areEqual(this.nativeAdLoader, nativeAdData.nativeAdLoader)) return false;
        return true;
    }
}

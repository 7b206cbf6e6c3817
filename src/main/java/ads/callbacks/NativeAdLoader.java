/*
 * Takes a native ad from the shared AdController2 and, when one is available, wraps it in a new
 * AdHandle kept in the main activity's headerAdHandle field. It then binds that handle to the
 * nativeAd layout of the main binding.
 */
package ads.callbacks;

import com.lanrinix.thumb.HSMainActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import com.lanrinix.thumb.AdController2;
import databinding.ActivityMainBinding;
import databinding.NativeAdBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoader implements Runnable {
    public final HSMainActivity activity;

    @Override
    public final void run() {
        HSMainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        NativeAd ad = AdController2.Companion.getInstance().takeAd();
        // With no ad, nothing changes and any earlier headerAdHandle stays in place.
        if (ad != null) {
            // The handle is replaced before the binding is checked, so a null binding leaves an
            // unbound new handle behind and then throws.
            mainActivity.headerAdHandle = new AdHandle();
            ActivityMainBinding activityMainBinding = mainActivity.binding;
            if (activityMainBinding != null) {
                NativeAdBinding nativeAdBinding = activityMainBinding.nativeAd;
                Intrinsics.checkNotNullExpressionValue(nativeAdBinding, "binding.nativeAd");
                mainActivity.headerAdHandle.bind(ad, nativeAdBinding);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public NativeAdLoader(HSMainActivity mainActivity) {
        this.activity = mainActivity;
    }
}

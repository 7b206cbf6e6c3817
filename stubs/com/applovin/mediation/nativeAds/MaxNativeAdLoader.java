// Stand-in for the AppLovin MAX SDK, which no registry here serves: called members only.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;

/** Loads one native ad at once, on the calling thread; destroy() drops the listener. */
public class MaxNativeAdLoader implements MaxAd {
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onNativeAdLoaded(new MaxNativeAdView(context), this);
    }

    public void destroy() {
        listener = null;
    }
}

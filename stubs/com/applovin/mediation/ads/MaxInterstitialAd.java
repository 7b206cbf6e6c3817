// Stand-in for the AppLovin MAX SDK, which no registry here serves: called members only.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/** Loads at once on the calling thread; showAd() reports displayed, then hidden. */
public class MaxInterstitialAd implements MaxAd {
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdLoaded(this);
    }

    public void showAd() {
        listener.onAdDisplayed(this);
        listener.onAdHidden(this);
    }
}

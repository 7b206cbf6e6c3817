// Stand-in for the AppLovin MAX SDK, which no registry here serves: called members only.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.TextView;

/** A native ad's view: a plain view that says "Ad". */
public class MaxNativeAdView extends TextView {
    public MaxNativeAdView(Context context) {
        super(context);
        setText("Ad");
    }
}

package ads.callbacks;

import com.lanrinix.thumb.HSOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

/* The class handles two events that can occur when an app-open full-screen ad is displayed.

1. onAdDismissedFullScreenContent(): This method is called when the user dismisses the ad.

2. onAdFailedToShowFullScreenContent(AdError adError): This method is called when the app-open full-screen ad fails to display.

Additionally, the class has a variable named manager which holds a reference to an object of the HSOpenManager class.

Both methods call the resetAd() function of the manager and set the current activity to null.*/

public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final HSOpenManager manager;

    public AppOpenContentCallback(HSOpenManager manager) {
        super();
        this.manager = manager;
    }

    /**
     * Unlike AppOpenFullScreenCallback, onAdShowedFullScreenContent is not overridden here, so the
     * base class behaviour applies when the ad appears.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        HSOpenManager.resetAd(manager);
        manager.currentActivity = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        HSOpenManager.resetAd(manager);
        manager.currentActivity = null;
    }
}

package ads.callbacks;

import com.lanrinix.thumb.HSOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

/* AppOpenFullScreenCallback is a class that extends the FullScreenContentCallback class and is used when an app-open ad is displayed in
full screen. It takes an HSOpenManager object as input in its constructor.

The onAdDismissedFullScreenContent() method is called when the full-screen ad is dismissed. It calls the 
resetAd() function of the HSOpenManager class and sets the current activity to null.

The onAdFailedToShowFullScreenContent() method is called when the ad fails to display in full screen. It also calls resetAd() and 
sets the current activity to null.

The onAdShowedFullScreenContent() method is called when the full-screen ad is successfully displayed. In this class, it is 
empty and does not do anything.*/

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    /**
     * Dismissal and show failure end the same way, and in both cases the manager drops its
     * activity reference.
     */
    public final HSOpenManager manager;

    public AppOpenFullScreenCallback(HSOpenManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        HSOpenManager.resetAd(manager);
        // Cleared so that the manager keeps no reference to the activity once the ad is gone.
        manager.currentActivity = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        HSOpenManager.resetAd(manager);
        manager.currentActivity = null;
    }
}

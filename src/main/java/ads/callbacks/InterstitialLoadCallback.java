/*
 * Load result handler for an interstitial ad. Both outcomes clear the manager's isLoading flag,
 * then run and clear any callback stored in pendingAdCallback, so a caller waiting on the load
 * resumes whether or not an ad arrived. Only a successful load adds the ad to adQueue.
 */
package ads.callbacks;

import com.lanrinix.thumb.InterstitialManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialManager host;

    public InterstitialLoadCallback(InterstitialManager manager) {
        super();
        this.host = manager;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        InterstitialManager manager = this.host;
        manager.isLoading = false;
        // The ad is queued before the pending callback runs, so a callback that reads adQueue
        // already sees it.
        manager.adQueue.add(ad);

        Function0<Unit> function0 = manager.pendingAdCallback;
        if (function0 != null) {
            function0.invoke();
        }

        // Cleared after the call, so a later load result does not run this same callback again.
        manager.pendingAdCallback = null;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        InterstitialManager manager = this.host;
        manager.isLoading = false;
        // A failed load still runs the waiting callback, which then finds no new ad in adQueue.
        Function0<Unit> function0 = manager.pendingAdCallback;
        if (function0 != null) {
            function0.invoke();
        }

        manager.pendingAdCallback = null;
    }
}

/*
 * Shared stateless Runnable, exposed as INSTANCE, that asks the interstitial manager's singleton
 * to load an interstitial each time it runs.
 */
package app.quote.actions;

import com.lanrinix.thumb.InterstitialManager;

public final class PreloadTask implements Runnable {
    public static final PreloadTask INSTANCE = new PreloadTask();

    @Override
    public final void run() {
        InterstitialManager.Companion.loadInterstitial(InterstitialManager.Companion.getInstance());
    }
}

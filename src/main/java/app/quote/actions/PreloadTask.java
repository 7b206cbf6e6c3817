package app.quote.actions;

import com.lanrinix.thumb.InterstitialManager;
import com.lanrinix.thumb.quote.HSQuoteDetail;

/**
 * Shared stateless instance; each run loads an interstitial through the InterstitialManager
 * singleton.
 */
public final class PreloadTask implements Runnable {
    public static final PreloadTask INSTANCE = new PreloadTask();

    @Override
    public final void run() {
        int defaultValue = HSQuoteDetail.defaultValue;
        InterstitialManager.Companion.loadInterstitial(InterstitialManager.Companion.getInstance());
    }
}

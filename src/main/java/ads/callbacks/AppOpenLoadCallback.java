package ads.callbacks;

import com.lanrinix.thumb.HSOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/* The extended class overrides two event callback methods, onAdLoaded and onAdFailedToLoad. 
The onAdLoaded method is called when the ad is successfully loaded, and it sets the isLoadingAd property of the HSOpenManager object to false, 
assigns the loaded ad object to the appOpenAd property, and sets the mutableAdState to 1. 
The onAdFailedToLoad method is called when the ad fails to load, and it sets the isLoadingAd property 
of the HSOpenManager object to false.*/

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final HSOpenManager manager;

    public AppOpenLoadCallback(HSOpenManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // isLoadingAd is cleared on both success and failure, so it never stays set after a
        // request ends.
        manager.isLoadingAd = false;
        manager.appOpenAd = ad;
        manager.mutableAdState.setValue(1);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        manager.isLoadingAd = false;
        // On failure, appOpenAd and mutableAdState keep their previous values.
        Objects.requireNonNull(manager);
    }
}

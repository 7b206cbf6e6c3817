/*
 * Keeps a process-wide cache of AppLovin MAX native ads, each wrapped with its loader in
 * NativeAdData, and reports back through one-shot callbacks. load stores the finish callback,
 * skips the request when settings disable ads or an ad is already cached, and otherwise creates a
 * new MaxNativeAdLoader whose listener fills the cache and clears the loading flag. takeAd removes
 * the oldest entry, and the callback from setOnAdClick runs once on the next clicked ad.
 */
package com.lanrinix.thumb

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import ads.callbacks.NativeAdData

class MaxNativeAdCache {

    private val adUnitId = "YOUR_MAX_NATIVE_AD_UNIT_ID"
    val ads: ArrayList<NativeAdData> = ArrayList()

    /**
     * Guards against overlapping requests; set before loadAd and cleared on either load result.
     */
    var loading: Boolean = false

    /**
     * Public so a caller can replace the callback while a request runs; the listener reads the
     * current value when the request ends.
     */
    var onLoadFinished: (() -> Unit)? = null
    private var onAdClick: (() -> Unit)? = null

    fun load(onLoadFinished: () -> Unit) {
        // Set before the checks, so a skipped load still runs it once.
        this.onLoadFinished = onLoadFinished
        if (App.getInstance().admobAdsConfiguration.clickInter == 0 || App.getInstance().admobAdsConfiguration.clickNative == 0
            || ads.isNotEmpty() || !App.getInstance().initAd) {
            loading = false
            this.onLoadFinished?.invoke()
            this.onLoadFinished = null
            return
        }
        if (loading) {
            return
        }
        loading = true
        // A new loader per request; it is stored in NativeAdData so the loader that produced an ad
        // stays reachable.
        val nativeAdLoader = MaxNativeAdLoader(adUnitId, App.getInstance())
        nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {

            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, nativeAd: MaxAd) {
                ads.add(NativeAdData(nativeAdView, nativeAdLoader))
                loading = false
                this@MaxNativeAdCache.onLoadFinished?.invoke()
                // Cleared after the call, so each callback runs at most once.
                this@MaxNativeAdCache.onLoadFinished = null
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                loading = false
                this@MaxNativeAdCache.onLoadFinished?.invoke()
                this@MaxNativeAdCache.onLoadFinished = null
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                onAdClick?.invoke()
                // The click callback is one-shot and must be set again for later clicks.
                onAdClick = null
            }
        })

        // Load the native ad
        nativeAdLoader.loadAd()
    }

    /**
     * Returns null when nothing is cached; otherwise the oldest cached ad is taken out.
     */
    fun takeAd() : NativeAdData? {
        return if (ads.isEmpty()) null else ads.removeFirst()
    }

    fun setOnAdClick(onAdClick: () -> Unit) {
        this.onAdClick = onAdClick
    }

    /**
     * Drops both callbacks without touching loading or cached ads, so a running request still
     * completes and caches its ad silently.
     */
    fun clearCallbacks() {
        onLoadFinished = null
        onAdClick = null
    }

    companion object {

        // Singleton instance, created upon first request.
        private val lazyInstance = lazy { MaxNativeAdCache() }

        // Accessor for clients to get the static instance.
        val instance: MaxNativeAdCache
            get() = lazyInstance.value

    }
}

/*
 * Keeps a process-wide queue of Google Mobile Ads native ads and reports back through one-shot
 * callbacks. A screen calls load with a finish callback, then takeAd to pull the oldest cached ad,
 * and a callback set through setOnAdClick runs when an ad is opened. The loading flag, the pending
 * finish callback and the ads list belong to the singleton, so every caller shares them.
 */
package com.lanrinix.thumb

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdController2 {

    /**
     * True from the start of a request until finishLoad; while it is set, load only swaps the
     * callback instead of starting a second request.
     */
    @JvmField var loading: Boolean = false

    /**
     * Public so a caller can swap in a new callback while a request runs; finishLoad calls
     * whichever one is set when the request ends.
     */
    @JvmField var onLoadFinished: (() -> Unit)? = null
    private var onAdClick: (() -> Unit)? = null

    val ads: ArrayList<NativeAd> = ArrayList()

    private val adUnitId = "YOUR_ADMOB_NATIVE_AD_UNIT_ID"
    @JvmField val adUnitIdSecondary = "YOUR_ADMOB_NATIVE_AD_UNIT_ID_2"

    fun load(id: String = adUnitId, onLoadFinished: () -> Unit) {
        // Stored before the checks, so even a skipped load runs this callback once.
        this.onLoadFinished = onLoadFinished
        // No request is made when either click setting is 0, an ad is already cached, or ads are
        // not initialized; the caller is told at once that loading is finished.
        if (App.getInstance().admobAdsConfiguration.clickInter == 0 || App.getInstance().admobAdsConfiguration.clickNative == 0
            || ads.isNotEmpty() || !App.getInstance().initAd) {
            finishLoad()
            return
        }
        if (loading) {
            return
        }
        loading = true
        val adLoader = AdLoader.Builder(App.getInstance(), id)
            .forNativeAd { ad : NativeAd -> ads.add(ad); finishLoad() }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    loading = false
                    finishLoad()
                }
                override fun onAdOpened() {
                    onAdClick?.invoke()
                    // The click callback is one-shot: it is cleared after the first opened ad.
                    onAdClick = null
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder()
                // Methods in the NativeAdOptions.Builder class can be
                // used here to specify individual options settings.
                .setVideoOptions(
                    VideoOptions.Builder()
                        .setStartMuted(true)
                        .build())
                .build())
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    private fun finishLoad() {
        loading = false
        onLoadFinished?.invoke()
        // Cleared after the call, so each callback runs at most once.
        onLoadFinished = null
    }

    fun clearCallbacks() {
        // Leaves loading and cached ads alone, so a running request still finishes and caches its
        // ad without telling anyone.
        onLoadFinished = null
        onAdClick = null
    }

    fun takeAd() : NativeAd? {
        return if (ads.isEmpty()) null else ads.removeAt(0)
    }

    fun setOnAdClick(onAdClick: () -> Unit) {
        this.onAdClick = onAdClick
    }

    companion object {

        // Singleton instance, created upon first request.
        private val lazyInstance = lazy { AdController2() }

        // Accessor for clients to get the static instance.
        val instance: AdController2
            get() = lazyInstance.value

    }
}

/*
 * Keeps one lazily created AppLovin interstitial manager with a queue of loaded ads and a loading
 * flag. loadAd builds one ad per call and queues it once it loads. showAd shows the oldest ad.
 * onCloseCallback runs once, when that ad is hidden, fails to display or the queue is empty, and
 * is then cleared.
 */
package com.lanrinix.thumb

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd

class MaxInterstitialManager {

	companion object {
		private val instance = lazy { MaxInterstitialManager() }

		fun getInstance(): MaxInterstitialManager = instance.value
	}

	var adQueue = arrayListOf<MaxInterstitialAd>()
	var isLoading = false
	var adUnitId = "YOUR_MAX_INTERSTITIAL_UNIT_ID"

	var onCloseCallback: (() -> Unit)? = null

	fun loadAd(activity: Activity) {
		// Returns early when an ad is already queued, ads are off or a load is running.
		if (adQueue.isNotEmpty() || !App.getInstance().isAdEnabled || isLoading) return

		isLoading = true
		val ad = MaxInterstitialAd(adUnitId, activity)
		ad.setListener(object : MaxAdListener {
			override fun onAdLoaded(maxAd: MaxAd) {
				adQueue.add(ad)
				isLoading = false
			}

			override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
				isLoading = false
			}

			override fun onAdClicked(maxAd: MaxAd) {}
			override fun onAdDisplayed(maxAd: MaxAd) {}

			// When the ad closes, run the callback
			override fun onAdHidden(maxAd: MaxAd) {
				onCloseCallback?.invoke()
				onCloseCallback = null
			}

			override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
				onCloseCallback?.invoke() // Run anyway if it fails
				onCloseCallback = null
			}
		})
		ad.loadAd()
	}

	fun showAd() {
		if (adQueue.isNotEmpty()) {
			adQueue.removeFirst().showAd()
		} else {
			onCloseCallback?.invoke()
			onCloseCallback = null
		}
	}

}

/*
 * Keeps one lazily created AdMob interstitial manager with a queue of loaded ads, a loading flag
 * and a showing flag. loadInterstitial starts one request at a time and hands the result to
 * InterstitialLoadCallback with the manager. showInterstitial shows the oldest queued ad. The
 * close callback set beforehand runs once, either right away or when the ad is dismissed or fails
 * to show, and is then cleared.
 */
package com.lanrinix.thumb

import android.app.Activity
import ads.callbacks.InterstitialLoadCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialManager {
	@JvmField val adQueue = arrayListOf<InterstitialAd>()
	@JvmField var isLoading = false
	var isAdShowing = false
	var adUnitId = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID"

	@JvmField var pendingAdCallback: (() -> Unit)? = null
	private var onAdCloseCallback: (() -> Unit)? = null

	fun setOnAdCloseCallback(onAdClose: () -> Unit) {
		this.onAdCloseCallback = onAdClose
	}

	companion object {
		private val instance = lazy { InterstitialManager() }

		// Static-like access to the instance
		fun getInstance(): InterstitialManager = instance.value

		/**
		 * Skips the request when an ad is queued, ads are disabled, or isLoading is set.
		 */
		fun loadInterstitial(manager: InterstitialManager) {
			manager.pendingAdCallback = null

			// A queued ad is used before another is fetched, and only one request runs at a time.
			if (manager.adQueue.isNotEmpty() || !App.getInstance().isAdEnabled || manager.isLoading) {
				manager.pendingAdCallback?.invoke()
				manager.pendingAdCallback = null
				return
			}

			manager.isLoading = true
			val adRequest = AdRequest.Builder().build()

			InterstitialAd.load(
				App.getInstance(),
				manager.adUnitId,
				adRequest,
				InterstitialLoadCallback(manager)
			)

		}
	}

	fun showInterstitial(activity: Activity) {

		// The close callback still runs here, so the caller's follow-up happens even when no ad is
		// shown.
		if (adQueue.isEmpty() || isAdShowing) {
			onAdCloseCallback?.invoke()
			onAdCloseCallback = null
			return
		}

		isAdShowing = true

		var ad: InterstitialAd? = adQueue.removeFirst()
		ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
			override fun onAdDismissedFullScreenContent() {
				isAdShowing = false

				onAdCloseCallback?.invoke()
				onAdCloseCallback = null

				ad = null
			}

			override fun onAdFailedToShowFullScreenContent(error: AdError) {
				isAdShowing = false

				onAdCloseCallback?.invoke()
				onAdCloseCallback = null

				ad = null
			}

			override fun onAdShowedFullScreenContent() {}
		}

		ad?.show(activity)
	}

}

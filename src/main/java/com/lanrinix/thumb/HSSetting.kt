package com.lanrinix.thumb

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import ads.callbacks.ActionClickListener
import ads.callbacks.EmptyUnitLambda3
import ads.callbacks.NativeAdData
import ads.callbacks.PrivacyClickListener
import ads.callbacks.RateClickListener
import ads.callbacks.SettingApplyLambda
import ads.callbacks.SettingApplyLambda2
import ads.callbacks.SettingItemClickListener
import ads.callbacks.SettingTapListener
import databinding.ActivitySettingBinding

/**
 * Shows the settings screen; for a user who is shown ads it also preloads interstitials and fills a native
 * ad slot.
 */
class HSSetting : AppCompatActivity() {
	var nativeAdHolder: NativeAdData? = null
	lateinit var binding: ActivitySettingBinding

	companion object {
		/**
		 * Takes one cached ad. The container is cleared only when an ad is available, so any view
		 * already there stays otherwise.
		 */
		fun loadNativeAd(setting: HSSetting) {
			val adData = MaxNativeAdCache.instance.takeAd()
			if(adData != null) {
				// Kept so onDestroy can destroy this ad's loader.
				setting.nativeAdHolder = adData

				setting.binding.natLayout.removeAllViews()

				val adView = adData.nativeAdView
				if(adView != null) {
					setting.binding.natLayout.addView(adView)
				}
			}
		}

		const val FIRST_INDEX = 0

	}

	override fun onCreate(bundle: Bundle?) {
		super.onCreate(bundle)
		// Interstitials are only preloaded for a user who is shown ads.
		if (App.getInstance().isAdEnabled) {
			val adInstance = InterstitialManager.getInstance()
			InterstitialManager.loadInterstitial(adInstance)
			val maxAdInstance = MaxInterstitialManager.getInstance()
			maxAdInstance.loadAd(this)
		}

		binding = ActivitySettingBinding.inflate(layoutInflater)
		setContentView(binding.root);

		binding.backPressed.setOnClickListener(ActionClickListener(this, 1))
		binding.category.setOnClickListener(SettingItemClickListener(this))
		binding.about.setOnClickListener(SettingTapListener(this, 1))
		binding.privacy.setOnClickListener(PrivacyClickListener(this))
		binding.rate.setOnClickListener(RateClickListener(this, 1))


		if (App.getInstance().isAdEnabled) {
			// Reuse a native ad load that is already running, otherwise start one
			if (MaxNativeAdCache.instance.loading) {
				MaxNativeAdCache.instance.onLoadFinished = SettingApplyLambda(
					this
				)::invoke

			} else {
				MaxNativeAdCache.instance.load(SettingApplyLambda2(this)::invoke)
			}

			MaxNativeAdCache.instance.setOnAdClick(EmptyUnitLambda3::invoke)
		}
	}


	override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			val manager = InterstitialManager.getInstance()

			// Set before showInterstitial, which runs this callback at once when no ad is queued
			// or one is already showing.
			manager.setOnAdCloseCallback {
				// Show the AppLovin interstitial once the AdMob one is done
				MaxInterstitialManager.getInstance().showAd()
			}

			manager.showInterstitial(this)
			// The screen closes right after the show call; the ad is shown with this activity.
			finish()
			return true
		}
		return super.onKeyUp(keyCode, event)
	}

	override fun onRestart() {
		super.onRestart()
	}

	override fun onDestroy() {
		super.onDestroy()
		nativeAdHolder?.nativeAdLoader?.destroy()
		// Only the load callback holds this screen. The click callback is left alone: the home
		// screen sets its own in onStart, which runs before this.
		MaxNativeAdCache.instance.onLoadFinished = null
		App.getInstance().ratingCount++
	}

}

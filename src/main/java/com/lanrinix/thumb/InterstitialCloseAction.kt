/*
 * Callback that shows the next queued AppLovin interstitial when invoked.
 */
package com.lanrinix.thumb

object InterstitialCloseAction : () -> Unit {
	override fun invoke() {
		val maxAdInstance = MaxInterstitialManager.getInstance()
		maxAdInstance.showAd()
	}
}

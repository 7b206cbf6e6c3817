package com.lanrinix.thumb

import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/**
 * What each test starts from: the host's androidx.startup provider, and no ad, load or callback left in the
 * ad singletons by an earlier test of the same class.
 */
fun startWithNoAds() {
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    AdController2.instance.run { ads.clear(); loading = false; clearCallbacks() }
    MaxNativeAdCache.instance.ads.clear()
    InterstitialManager.getInstance().adQueue.clear()
    MaxInterstitialManager.getInstance().run { adQueue.clear(); onCloseCallback = null }
}

/** Runs the main looper until [done] holds, for work that a background thread posts back (10 s at most). */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        ShadowLooper.idleMainLooper()
    }
}

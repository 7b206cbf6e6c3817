/*
 * A Robolectric check of HSOpenManager across one process going to the background and back, kept
 * to a single case because the process lifecycle is set up once. As an ad user, opening home
 * starts HSAppStart with app_start true; that splash then finishes without starting another home
 * screen. After home stops, an app-open ad loaded through AppOpenLoadCallback is held in
 * manager.appOpenAd, and the next start shows and clears it without starting a splash.
 */
package com.lanrinix.thumb

import ads.callbacks.AppOpenLoadCallback
import androidx.startup.InitializationProvider
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** HSOpenManager on the process coming back to the foreground (one test: the process lifecycle is set up once). */
@RunWith(RobolectricTestRunner::class)
class OpenManagerTest {
    @Test
    fun foregroundRestartsTheSplashForAnAdUserOrShowsAHeldAd() {
        // The startup provider is set up here directly, because this class does not call
        // startWithNoAds.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val app = App.getInstance()
        app.userType = 1
        val manager = HSOpenManager.getInstance()
        val main = Robolectric.buildActivity(HSMainActivity::class.java).setup()
        // Taken from the application shadow, so the intent is found whichever context started it.
        val splash = shadowOf(app).nextStartedActivity
        assertEquals(HSAppStart::class.java.name, splash.component!!.className)
        assertTrue(splash.getBooleanExtra("app_start", false))

        // Opened with app_start, the splash finishes without starting a second home screen.
        app.preferences.edit().putLong("open_time", System.currentTimeMillis()).putInt("u_type", 2).apply()
        val start = Robolectric.buildActivity(HSAppStart::class.java, splash).setup()
        // Three seconds of looper time let the splash's delayed work run and finish it.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertTrue(start.get().isFinishing)
        // No intent from the splash itself means no second home screen was started.
        assertNull(shadowOf(start.get()).nextStartedActivity)
        start.pause().stop().destroy()

        main.pause().stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // One second after home stops, the manager must no longer hold a current activity.
        assertNull(manager.currentActivity)
        // The callback is built on the manager, so the loaded ad lands in manager.appOpenAd.
        AppOpenAd.load(app, manager.adUnitId, AdRequest.Builder().build(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, AppOpenLoadCallback(manager))
        assertNotNull(manager.appOpenAd)
        // Starting home again brings the process back to the foreground, which must show the held
        // ad.
        main.start()
        // The held ad was shown over the home screen and dismissed.
        assertNull(manager.appOpenAd)
        assertNull(manager.currentActivity)
        // The held ad is shown instead of restarting the splash, so no activity is started.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}

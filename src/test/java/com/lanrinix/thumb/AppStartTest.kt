/*
 * Drives HSAppStart, the splash activity, under Robolectric and checks where it leads. Its inputs
 * and outputs are App's preferences open_time and u_type (1 for a campaign install, 2 for
 * organic), which tests write before launch or read afterwards. A first launch stores both and
 * opens HSMainActivity at 3000 ms. Ad users get the app-open ad only while the first open is under
 * 72 hours old, and back cancels an organic user's wait. FirstLaunchCallback turns the referrer
 * into u_type.
 */
package com.lanrinix.thumb

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Start-up as the host runs it: the splash, the install referrer and the app-open ad. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * One hour in ms, 3,600,000; at 72 hours, 259,200,000 ms, the open no longer counts as recent,
     * while 71 still does.
     */
    private val hour = 60 * 60 * 1000L

    @Before
    fun setUp() {
        startWithNoAds()
    }

    /**
     * The preferences are written inside also, before setup() runs onCreate, so the splash reads
     * this user type and an open_time that many hours back; apply() updates memory at once.
     */
    private fun launchLater(userType: Int, hoursSinceFirstOpen: Long = 1) = Robolectric.buildActivity(HSAppStart::class.java).also {
        App.getInstance().preferences.edit().putInt("u_type", userType)
            .putLong("open_time", System.currentTimeMillis() - hoursSinceFirstOpen * hour).apply()
    }.setup().get()

    /**
     * Each started intent is handed out once, so a later call gives the next one or null.
     */
    private fun nextStarted(activity: HSAppStart) = shadowOf(activity).nextStartedActivity?.component?.className

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Also the README's start command: prints what the home screen shows after the splash. */
    @Test
    fun firstLaunchAsksTheReferrerThenOpensHomeAfterThreeSeconds() {
        val start = Robolectric.buildActivity(HSAppStart::class.java).setup().get()
        val prefs = App.getInstance().preferences
        assertTrue(prefs.getLong("open_time", 0) > 0)
        // No Play Store answers under Robolectric: an organic user.
        assertEquals(2, prefs.getInt("u_type", 0))
        // Idling 2900 ms runs only tasks due by then, so nothing has started; the next 100 ms
        // reaches 3000 ms and the home intent appears.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS)
        assertNull(nextStarted(start))
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val home = shadowOf(start).nextStartedActivity
        assertEquals(HSMainActivity::class.java.name, home.component!!.className)
        assertTrue(start.isFinishing)

        val main = Robolectric.buildActivity(HSMainActivity::class.java, home).setup().get()
        println("Home screen shows: " + texts(main.binding.root).filter { it.isNotBlank() })
    }

    @Test
    fun laterLaunchOfAnAdUserShowsTheAppOpenAdThenOpensHome() {
        val start = launchLater(1)
        assertTrue(App.getInstance().isRecentOpen)
        // The stand-in's ad was loaded, shown and dismissed: home opens before the 8 s timeout.
        assertEquals(HSMainActivity::class.java.name, nextStarted(start))
        assertNull(HSOpenManager.getInstance().appOpenAd)
        assertTrue(start.isFinishing)
        // The splash also prepared the MAX interstitial and the home screen's native ad.
        assertTrue(MaxInterstitialManager.getInstance().adQueue.isNotEmpty())
        assertTrue(AdController2.instance.ads.isNotEmpty())
    }

    @Test
    fun anAdUserWhoFirstOpenedOver72HoursAgoGetsNoAppOpenAd() {
        val start = launchLater(1, hoursSinceFirstOpen = 72)
        // At 72 hours the open is no longer recent, so no app-open ad is held and home opens
        // without one.
        assertFalse(App.getInstance().isRecentOpen)
        assertNull(HSOpenManager.getInstance().appOpenAd)
        assertEquals(HSMainActivity::class.java.name, nextStarted(start))
    }

    @Test
    fun laterLaunchOfAnOrganicUserWaitsThreeSecondsAndBackCancelsIt() {
        val start = launchLater(2, hoursSinceFirstOpen = 71)
        assertTrue(App.getInstance().isRecentOpen)
        assertTrue(start.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        assertTrue(start.isFinishing)
        // Three seconds is when home would otherwise open, so no started intent afterwards shows
        // that back also dropped the pending switch.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertNull(nextStarted(start))
    }

    /**
     * Answers every call at once on the calling thread: startConnection passes the given code
     * straight to the listener, getInstallReferrer wraps the given string under install_referrer,
     * and endConnection records that it ran.
     */
    private class AnsweringClient(val code: Int, val referrer: String) : InstallReferrerClient() {
        var ended = false
        override fun isReady() = true
        override fun startConnection(listener: InstallReferrerStateListener) = listener.onInstallReferrerSetupFinished(code)
        override fun endConnection() { ended = true }
        override fun getInstallReferrer() = ReferrerDetails(Bundle().apply { putString("install_referrer", referrer) })
    }

    private fun userTypeFor(code: Int, referrer: String): Int {
        val start = Robolectric.buildActivity(HSAppStart::class.java).setup().get()
        val client = AnsweringClient(code, referrer)
        // The callback runs inside startConnection, so by the next line it has closed the client
        // and stored u_type.
        client.startConnection(FirstLaunchCallback(client, start))
        assertTrue(client.ended)
        return App.getInstance().preferences.getInt("u_type", 0)
    }

    @Test
    fun theReferrerTellsCampaignUsersFromOrganicOnes() {
        val ok = InstallReferrerClient.InstallReferrerResponse.OK
        assertEquals(1, userTypeFor(ok, "utm_source=google&utm_medium=cpc&utm_campaign=spring"))
        assertEquals(2, userTypeFor(ok, "utm_source=google-play&utm_medium=organic"))
        // A response other than OK yields 2 even though the referrer carries a campaign.
        assertEquals(2, userTypeFor(InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED, "utm_campaign=spring"))
    }
}

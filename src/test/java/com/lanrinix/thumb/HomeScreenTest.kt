/*
 * Robolectric checks for HSMainActivity: the likes and star values it shows, the database it
 * creates, the screens its entries start with their extras, the rating dialog that appears on
 * returning home, and the native and interstitial ads an ad user gets. The rating prompt is driven
 * by App.ratingCount, which each destroyed HSSetting raises by one and which decides on resume
 * whether ratingDialog is shown. setUp empties the ad singletons, so queue sizes count only what a
 * case loads.
 */
package com.lanrinix.thumb

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import com.lanrinix.thumb.quote.HSQuoteDetail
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val app get() = App.getInstance()
    /**
     * Getters, so each read fetches the manager singleton again.
     */
    private val admob get() = InterstitialManager.getInstance()
    private val max get() = MaxInterstitialManager.getInstance()

    @Before
    fun setUp() {
        startWithNoAds()
    }

    private fun home() = Robolectric.buildActivity(HSMainActivity::class.java).setup()

    /**
     * Pausing and resuming runs onResume again, where the rating dialog is decided; the activity
     * is returned for its ratingDialog field.
     */
    private fun ActivityController<HSMainActivity>.resumeAgain() = pause().resume().get()

    @Test
    fun showsLikesAndStarsAndOpensTheDatabase() {
        val main = home().get()
        // Likes must parse as an integer in 1274..53948, and the star value must be 3, 4 or 5.
        assertTrue(main.binding.likes.text.toString().toInt() in 1274..53948)
        assertTrue(main.binding.rating.rating in listOf(3f, 4f, 5f))
        // The database file appears after posted work, so the looper is pumped until it exists.
        idleUntil { app.getDatabasePath("quotes.db").exists() }
        // Not an ad user: no MAX native ad, no interstitials.
        assertEquals(0, main.binding.natLayout.childCount)
        assertTrue(admob.adQueue.isEmpty() && max.adQueue.isEmpty())
    }

    @Test
    fun entriesStartTheirScreensAndBackFinishes() {
        val main = home().get()
        // Clicks the view and returns the next started intent; the shadow hands each started
        // intent out once, so each call sees only its own click.
        fun open(v: View): android.content.Intent { v.performClick(); return shadowOf(main).nextStartedActivity }
        // Each entry must open HSQuoteDetail with its own type extra; getIntExtra's default of 0
        // makes a missing extra fail.
        for ((view, type) in listOf(main.binding.itemHot to 545, main.binding.itemLike to 546, main.binding.suggested to 547)) {
            val intent = open(view)
            assertEquals(HSQuoteDetail::class.java.name, intent.component!!.className)
            assertEquals(type, intent.getIntExtra("type", 0))
        }
        assertEquals(HSMoreRecommend::class.java.name, open(main.binding.itemMore).component!!.className)
        assertEquals(HSSetting::class.java.name, open(main.binding.setting).component!!.className)
        assertTrue(main.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        assertTrue(main.isFinishing)
    }

    @Test
    fun returningHomeAfterFourClosedScreensShowsTheRatingDialog() {
        val home = home()
        // Three screens created and destroyed raise ratingCount to 3, which is not enough for the
        // prompt.
        repeat(3) { Robolectric.buildActivity(HSSetting::class.java).setup().destroy() }
        assertNull(home.resumeAgain().ratingDialog)
        Robolectric.buildActivity(HSSetting::class.java).setup().destroy()
        // A fourth destroyed screen makes the next resume show the dialog.
        assertTrue(home.resumeAgain().ratingDialog!!.isShowing)
    }

    @Test
    fun promptOnlyAtFourAndUntilARatingIsSaved() {
        // A count of 5 gives no dialog on open, so the prompt is tied to 4 and not to 4 or more.
        app.ratingCount = 5
        val home = home()
        assertNull(home.get().ratingDialog)
        app.ratingCount = 4
        fun submit(value: Float) {
            // Each submit resumes home again, so the dialog is rebuilt from the current count and
            // saved rating.
            val dialog = home.resumeAgain().ratingDialog!!
            dialog.activityDialog.ratingBar.rating = value
            dialog.activityDialog.submit.performClick()
            // Idled so the submit's posted work runs before the dialog and field are checked.
            ShadowLooper.idleMainLooper()
            assertFalse(dialog.isShowing)
            assertNull(home.get().ratingDialog)
        }
        submit(0f) // a saved 0 counts as no rating: asked again
        submit(2f)
        assertEquals(2f, RatingStore.savedRating())
        // With 2 saved, resuming no longer prompts even though ratingCount is still 4.
        assertNull(home.resumeAgain().ratingDialog)
        home.destroy()
        // Destroying home after a saved rating resets ratingCount to 0.
        assertEquals(0, app.ratingCount)
    }

    @Test
    fun adUserGetsBothNativeAdsAndTheSplashInterstitial() {
        app.userType = 1
        // One MAX ad is loaded on a bare activity before home opens; single() then fails unless
        // exactly one is queued.
        max.loadAd(Robolectric.buildActivity(Activity::class.java).get())
        val splashAd = max.adQueue.single()
        val main = home().get()
        assertTrue(main.binding.natLayout.getChildAt(0) != null)
        assertEquals(View.VISIBLE, main.binding.nativeAd.root.visibility)
        assertEquals("Ad", main.binding.nativeAd.adHeadline.text.toString())
        // The splash's MAX ad was shown; its close loaded the next one.
        assertTrue(splashAd !in max.adQueue && max.adQueue.size == 1)
        // Opening home as an ad user also leaves one AdMob interstitial queued.
        assertEquals(1, admob.adQueue.size)
    }
}

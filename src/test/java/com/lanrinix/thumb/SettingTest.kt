/*
 * Robolectric checks for HSSetting: closing by back arrow or back key, which empties both
 * interstitial queues and raises App.ratingCount, the category, about and privacy entries, the
 * rating dialog with what each score leads to, and the native and interstitial ads an ad user
 * gets. The rate helper drives RatingDialog and returns the intent it started, if any. setUp
 * clears the ad singletons, so queue sizes reflect only this screen.
 */
package com.lanrinix.thumb

import android.content.Intent
import android.view.KeyEvent
import android.widget.TextView
import com.lanrinix.thumb.quote.HSCategory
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    private val app get() = App.getInstance()
    private val admob get() = InterstitialManager.getInstance()
    private val max get() = MaxInterstitialManager.getInstance()

    @Before
    fun setUp() {
        startWithNoAds()
    }

    private fun settings() = Robolectric.buildActivity(HSSetting::class.java).setup()

    @Test
    fun backArrowOrKeyShowsBothInterstitialsClosesAndCounts() {
        // Set once, so both loop passes open as an ad user.
        app.userType = 1
        for (byKey in listOf(false, true)) {
            val controller = settings()
            val setting = controller.get()
            if (byKey) assertTrue(setting.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
            else setting.binding.backPressed.performClick()
            // Closing must take the one queued ad from each manager, leaving both queues empty.
            assertTrue(admob.adQueue.isEmpty() && max.adQueue.isEmpty())
            assertTrue(setting.isFinishing)
            controller.destroy()
        }
        // Each of the two destroyed screens adds one to ratingCount.
        assertEquals(2, app.ratingCount)
    }

    @Test
    fun categoryOpensHSCategory() {
        val setting = settings().get()
        setting.binding.category.performClick()
        assertEquals(HSCategory::class.java.name, shadowOf(setting).nextStartedActivity.component!!.className)
    }

    @Test
    fun aboutShowsNameAndVersion() {
        settings().get().binding.about.performClick()
        // The about entry must show the name and version as a toast.
        assertEquals("Thumb Quotes 1.0", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun privacyShowsThePolicyAndCloses() {
        val setting = settings().get()
        setting.binding.privacy.performClick()
        val intent = shadowOf(setting).nextStartedActivity
        assertEquals(Privacy::class.java.name, intent.component!!.className)
        // The started intent is replayed into a new Privacy activity, since Robolectric does not
        // launch it by itself.
        val privacy = Robolectric.buildActivity(Privacy::class.java, intent).setup().get()
        assertEquals(privacy.getString(R.string.privacy_policy), privacy.requireViewById<TextView>(R.id.policy).text.toString())
        privacy.requireViewById<android.view.View>(R.id.close).performClick()
        assertTrue(privacy.isFinishing)
    }

    /**
     * Opens the dialog, submits value and checks it was saved; returns the next started intent, or
     * null when the score starts nothing.
     */
    private fun rate(setting: HSSetting, value: Float): Intent? {
        setting.binding.rate.performClick()
        // The cast fails if the latest dialog is not a RatingDialog.
        val dialog = ShadowDialog.getLatestDialog() as RatingDialog
        assertTrue(dialog.isShowing)
        dialog.activityDialog.ratingBar.rating = value
        dialog.activityDialog.submit.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(value, RatingStore.savedRating())
        return shadowOf(setting).nextStartedActivity
    }

    @Test
    fun rateOpensTheRatingDialogAndHighRatingsOpenTheStore() {
        val setting = settings().get()
        // A score of 4.5 must open the store page for the app's package.
        val intent = rate(setting, 4.5f)!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=com.lanrinix.thumb", intent.dataString)
    }

    @Test
    fun ratingsFromOneToThreeThankAndLowerOnlySave() {
        val setting = settings().get()
        // Scores of 3 and 1 both thank the user with a toast and start nothing; scores between 3
        // and 4.5 are not checked.
        for (value in listOf(3f, 1f)) {
            // The toast record is reset each pass so the check sees only this score's toast.
            ShadowToast.reset()
            assertNull(rate(setting, value))
            assertEquals("Thank you for your support!", ShadowToast.getTextOfLatestToast())
        }
        ShadowToast.reset()
        // A score of 0.5 is still saved but shows no toast at all.
        assertNull(rate(setting, 0.5f))
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun adUserGetsInterstitialsPreloadedAndTheNativeAd() {
        // The first screen opens as a non-ad user and must leave no native view and no queued ads;
        // the second opens after userType becomes 1.
        assertEquals(0, settings().get().binding.natLayout.childCount)
        assertTrue(admob.adQueue.isEmpty() && max.adQueue.isEmpty())
        app.userType = 1
        val setting = settings().get()
        assertEquals(1, setting.binding.natLayout.childCount)
        assertTrue(admob.adQueue.size == 1 && max.adQueue.size == 1)
    }
}

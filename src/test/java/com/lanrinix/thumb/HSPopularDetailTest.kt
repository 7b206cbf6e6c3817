/*
 * Robolectric checks for HSPopularDetail, opened with a fixed quote in the "quote" extra: the
 * loading bar shown while another screen's ad load runs, copying, the wallpaper and download
 * dialogs, the storage permission request and closing. Dialog texts are read from the first child
 * of each dialog's content view, and waits on posted work go through idleUntil. setUp clears the
 * shared ad singletons first, and the loading case sets AdController2 fields directly to stand for
 * a load started elsewhere.
 */
package com.lanrinix.thumb

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HSPopularDetailTest {
    private val quote = "Stay hungry, stay foolish."
    private val app get() = App.getInstance()

    @Before
    fun setUp() {
        startWithNoAds()
    }

    /**
     * Starts the screen with the quote as its "quote" extra and returns the activity, not its
     * controller.
     */
    private fun open() = Robolectric.buildActivity(
        HSPopularDetail::class.java, Intent(app, HSPopularDetail::class.java).putExtra("quote", quote)).setup().get()

    /**
     * Reads the text of the first child of the dialog's content view; the cast fails if that child
     * is not a TextView.
     */
    private fun textOf(d: Dialog) = (d.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView).text.toString()

    @Test
    fun showsTheQuoteBehindARunningLoadUntilAnAdIsIn() {
        AdController2.instance.loading = true // another screen's load is running
        ShadowChoreographer.setPaused(true) // frames follow the clock, so the animation is seen running
        val b = open().DetailBinding
        assertEquals(quote, b.quoteText.text.toString())
        // Two one-second steps, since the first frame only starts the animation and the second
        // moves it.
        repeat(2) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) } // the first frame starts the animation
        // A value strictly between 0 and 100 shows the bar is animating and has not finished.
        assertTrue(b.progressIndicator.progress in 1..99)
        // && stops early, so performClick runs only if the load view is shown; it must then report
        // a handled click.
        assertTrue(b.load.isShown && b.load.performClick())
        assertEquals(View.GONE, b.options.visibility)
        AdController2.instance.run { ads.add(NativeAd()); loading = false; onLoadFinished!!.invoke() } // the running load ends
        // Once the outside load ends with an ad queued, the load view hides and the wallpaper
        // button and options appear.
        assertEquals(View.GONE, b.load.visibility)
        assertEquals(View.VISIBLE, b.setWallpaper.visibility)
        assertEquals(View.VISIBLE, b.options.visibility)
        // With no load running the screen loads its own ad.
        assertEquals(View.VISIBLE, open().DetailBinding.options.visibility)
    }

    @Test
    fun copyPutsTheQuoteOnTheClipboardAndTheDialogClosesASecondLater() {
        val a = open()
        // Captured before the click so the dialog's time on screen can be measured.
        val start = System.currentTimeMillis()
        a.DetailBinding.copy.performClick()
        assertEquals(quote, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
        val d = ShadowDialog.getLatestDialog()
        assertSame(a.copyDialog, d)
        assertTrue(d.isShowing)
        assertEquals(a.getString(R.string.copy_success), textOf(d))
        idleUntil { !d.isShowing }
        // The copy dialog must stay up at least 1000 ms, as measured by System.currentTimeMillis.
        assertTrue(System.currentTimeMillis() - start >= 1000)
    }

    @Test
    fun setWallpaperShowsTheLoadingDialog() {
        val a = open()
        a.DetailBinding.setWallpaper.performClick()
        val d = ShadowDialog.getLatestDialog()
        assertSame(a.loadingDialog, d)
        assertTrue(d.isShowing)
        assertEquals(a.getString(R.string.set_wait), textOf(d))
    }

    @Test
    fun downloadWithoutStoragePermissionAsksForIt() {
        // With read access denied, a download click must ask for permission instead of starting a
        // download.
        shadowOf(app).denyPermissions(READ_EXTERNAL_STORAGE)
        val a = open()
        a.DetailBinding.download.performClick()
        val request = shadowOf(a).lastRequestedPermission
        // SDK 35: read access only.
        assertArrayEquals(arrayOf(READ_EXTERNAL_STORAGE), request.requestedPermissions)
        // The request must use code 1.
        assertEquals(1, request.requestCode)
        // No loading dialog means no download was started while the permission was missing.
        assertNull(a.loadingDialog)
    }

    @Test
    fun downloadWithPermissionSavesTheQuoteThenClosesDialogAndScreen() {
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE)
        val a = open()
        a.DetailBinding.download.performClick()
        val d = a.loadingDialog!!
        assertTrue(d.isShowing)
        assertEquals(a.getString(R.string.down_wait), textOf(d))
        // Granted access means no permission request at all.
        assertNull(shadowOf(a).lastRequestedPermission)
        // Saving runs off the main thread, so the looper is pumped until the screen finishes
        // itself.
        idleUntil { a.isFinishing }
        assertFalse(d.isShowing)
        val files = a.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.listFiles()!!
        // Exactly one file may be in the downloads folder, and its text must equal the quote.
        assertEquals(listOf(quote), files.map { it.readText() })
    }

    @Test
    fun backCloses() {
        val a = open()
        a.DetailBinding.back.performClick()
        assertTrue(a.isFinishing)
    }
}

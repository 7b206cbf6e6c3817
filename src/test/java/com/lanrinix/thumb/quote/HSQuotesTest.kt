/*
 * Robolectric tests of the quote list screen, which is opened with a category id and a title in
 * its intent. Each test starts the activity and steps the main-looper clock until the no-data
 * layout hides. It then compares the rows with the JSON array in the "<id>.txt" asset, checks
 * copy-on-tap or the no-data state for a missing asset, or checks that both back paths show the
 * queued interstitial and finish.
 */
package com.lanrinix.thumb.quote

import com.lanrinix.thumb.startWithNoAds
import android.content.ClipboardManager
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.lanrinix.thumb.App
import com.lanrinix.thumb.InterstitialManager
import com.lanrinix.thumb.R
import com.lanrinix.thumb.idleUntil
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HSQuotesTest {
    @Before
    fun setUp() {
        startWithNoAds()
    }

    private fun open(id: Int) = Robolectric.buildActivity(HSQuotes::class.java,
        Intent(App.getInstance(), HSQuotes::class.java).putExtra("id", id).putExtra("title", "Life")).setup().get()

    // Clock runs on so the progress animation can end.
    private fun loaded(a: HSQuotes) = idleUntil {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        a.binding.noDataLayout.visibility == View.GONE
    }

    /**
     * Reads the whole asset as a JSON array and returns its strings in order; this is the expected
     * list of rows.
     */
    private fun asset(id: Int) = JSONArray(App.getInstance().assets.open("$id.txt").bufferedReader().readText())
        .let { j -> List(j.length()) { j.getString(it) } }

    private fun row(a: HSQuotes, i: Int): QuoteAdapter.QuoteTextViewHolder {
        a.binding.list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        a.binding.list.layout(0, 0, 1080, 5000)
        // Lays the list out at 1080 by 5000 pixels so that the holder at position i exists. The
        // cast fails if that position holds another row type.
        return a.binding.list.findViewHolderForAdapterPosition(i) as QuoteAdapter.QuoteTextViewHolder
    }

    @Test
    fun listsTheQuotesOfItsCategoryAssetUnderItsTitle() {
        val a = open(4)
        assertEquals("Life", a.binding.title.text.toString())
        loaded(a)
        assertEquals(100, a.binding.progress.progress)
        assertEquals(asset(4), (0 until a.adapter.itemCount).map { row(a, it).binding.textQuote.text.toString() })
    }

    @Test
    fun tappingAQuoteCopiesItAndMarksOnlyItsLabel() {
        val a = open(2)
        loaded(a)
        // Row 1 is tapped rather than row 0, so the check on row 0 shows the copied label is set
        // only on the tapped row.
        row(a, 1).binding.container.performClick()
        val clip = App.getInstance().getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals(asset(2)[1], clip.getItemAt(0).text.toString())
        assertEquals(a.getString(R.string.copy_success), row(a, 1).binding.textCopy.text.toString())
        assertEquals(a.getString(R.string.copy_text), row(a, 0).binding.textCopy.text.toString())
    }

    @Test
    fun aCategoryWithoutAnAssetShowsNoData() {
        // Asset "7.txt" does not exist; a non-JSON "<id>.txt" asset cannot be reached from the intent.
        val a = open(7)
        idleUntil { a.binding.noDataText.text.toString() == a.getString(R.string.no_data) }
        assertEquals(View.GONE, a.binding.progressBar.visibility)
        assertEquals(0, a.adapter.itemCount)
    }

    @Test
    fun backArrowAndBackKeyShowTheInterstitialAndClose() {
        // Each press gets a fresh activity, because the first press finishes its activity. The
        // back key must also report the event as handled.
        val presses = listOf<(HSQuotes) -> Unit>(
            { it.binding.back.performClick() },
            { assertTrue(it.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))) })
        for (press in presses) {
            val a = open(1)
            loaded(a)
            // This is set after loading, and then one interstitial is queued, which the press must
            // take off the queue.
            App.getInstance().userType = 1
            InterstitialManager.loadInterstitial(InterstitialManager.getInstance())
            press(a)
            assertTrue(InterstitialManager.getInstance().adQueue.isEmpty())
            assertTrue(a.isFinishing)
        }
    }
}

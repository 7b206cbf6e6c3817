/*
 * Robolectric checks for the HSMoreRecommend screen: each case builds the activity through open(),
 * then drives its binding and reads back quote texts, the clipboard, like counts, ad queues and
 * App.ratingCount. setUp empties the ad singletons through startWithNoAds, so ads queued by one
 * case cannot reach the next. State on App, such as userType and ratingCount, is not reset here,
 * so a case that switches to an ad user does so itself and later reads follow from its own steps.
 */
package com.lanrinix.thumb

import android.content.ClipboardManager
import android.view.KeyEvent
import android.view.View
import app.quote.actions.QuoteItem
import app.tasks.UiTask
import com.applovin.mediation.nativeAds.MaxNativeAdView
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HSMoreRecommendTest {
    /**
     * A getter, so each use calls App.getInstance() again instead of holding one instance.
     */
    private val app get() = App.getInstance()

    @Before
    fun setUp() {
        startWithNoAds()
    }

    /**
     * setup() can return before the quote rows are filled, so this pumps the main looper until
     * text3 is non-empty, failing after 10 seconds.
     */
    private fun open() = Robolectric.buildActivity(HSMoreRecommend::class.java).setup().also { c ->
        idleUntil { c.get().detailBinding.text3.text.isNotEmpty() }
    }

    /**
     * Reads the first item of the primary clip; both !! throw if nothing was copied yet, so call
     * it only after a copy click.
     */
    private fun clip() = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun opensWithThreeDifferentQuotesOfOneCategoryAndTheirLikes() {
        val b = open().get().detailBinding
        val shown = listOf(b.text1, b.text2, b.text3).map { it.text.toString() }
        // Each asset 1.txt to 6.txt is parsed as a JSON array of strings, giving six candidate
        // category lists.
        val categories = (1..6).map { k ->
            JSONArray(app.assets.open("$k.txt").bufferedReader().readText()).let { j -> List(j.length()) { j.getString(it) } }
        }
        // A set of size 3 means no quote appears in two rows.
        assertEquals(3, shown.toSet().size)
        // All three shown quotes must sit in one list, so rows drawn from two categories fail.
        assertTrue(categories.any { it.containsAll(shown) })
        // toInt throws if a count is not a plain integer, which fails the case as well.
        listOf(b.textLikes1, b.textLikes2, b.textLikes3).forEach { assertTrue(it.text.toString().toInt() in 1274..83948) }
    }

    @Test
    fun withOneQuoteLeftOnlyTheFirstRowChanges() {
        val a = open().get()
        val b = a.detailBinding
        val second = b.text2.text.toString()
        // Leaves exactly one item so that the task run next has a single quote to place.
        a.items.clear()
        a.items.add(QuoteItem(0, "Only", 0, 60))
        UiTask(a, 1).run()
        assertEquals(listOf("Only", second), listOf(b.text1, b.text2).map { it.text.toString() })
    }

    @Test
    fun eachCopyRowCopiesItsOwnQuoteAndMarksItsOwnLabel() {
        val a = open().get()
        val b = a.detailBinding
        val labels = listOf(b.textCopy1, b.textCopy2, b.textCopy3)
        // Labels are never reset between clicks, so after row i every label up to i reads
        // copy_success; for i = 1 the expected list is success, success, copy_text.
        listOf(b.copyText1 to b.text1, b.copyText2 to b.text2, b.copyText3 to b.text3).forEachIndexed { i, (row, text) ->
            row.performClick()
            assertEquals(text.text.toString(), clip())
            val expected = List(3) { a.getString(if (it <= i) R.string.copy_success else R.string.copy_text) }
            assertEquals(expected, labels.map { it.text.toString() })
        }
    }

    @Test
    fun eachLikeRowRaisesItsOwnCountByOnePerTap() {
        val b = open().get().detailBinding
        val counts = listOf(b.textLikes1, b.textLikes2, b.textLikes3)
        listOf(b.like1, b.like2, b.like3).forEachIndexed { i, row ->
            val before = counts.map { it.text.toString().toInt() }
            row.performClick()
            row.performClick()
            // Two taps must add 2 only at index i; with before = [10, 20, 30] and i = 1 the
            // expected list is [10, 22, 30].
            assertEquals(before.mapIndexed { j, n -> if (j == i) n + 2 else n }, counts.map { it.text.toString().toInt() })
        }
    }

    @Test
    fun backArrowAndBackKeyShowTheInterstitialsAndCloseAsTheMoreCardDoes() {
        // Three close paths run in order: the back arrow, the back key, where onKeyUp must return
        // true, and the more card.
        val closes = listOf<(HSMoreRecommend) -> Unit>(
            { it.detailBinding.backPressed.performClick() },
            { assertTrue(it.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))) },
            { it.detailBinding.itemMore.performClick() })
        closes.forEachIndexed { i, close ->
            app.userType = 0
            val c = open()
            val a = c.get()
            app.userType = 1
            InterstitialManager.loadInterstitial(InterstitialManager.getInstance())
            MaxInterstitialManager.getInstance().loadAd(a)
            close(a)
            assertTrue(a.isFinishing)
            // Only the back arrow and back key cases (i of 0 and 1) must leave both queues empty;
            // the more card case checks only finishing and the count.
            if (i < 2) {
                assertTrue(InterstitialManager.getInstance().adQueue.isEmpty())
                assertTrue(MaxInterstitialManager.getInstance().adQueue.isEmpty())
            }
            c.pause().stop().destroy()
            // ratingCount is never reset inside the loop, so each destroyed screen adds one and
            // the count reads i + 1.
            assertEquals(i + 1, app.ratingCount)
        }
    }

    @Test
    fun onlyAnAdUserGetsTheMaxAndAdMobNativeAds() {
        val plain = open().get().detailBinding
        // The same case first opens as a non-ad user, expecting no MAX view and a hidden AdMob
        // block, then opens again after userType becomes 1.
        assertEquals(0, plain.natLayout.childCount)
        assertEquals(View.GONE, plain.nativeAd.root.visibility)
        app.userType = 1
        val b = open().get().detailBinding
        assertEquals(1, b.natLayout.childCount)
        assertTrue(b.natLayout.getChildAt(0) is MaxNativeAdView)
        assertEquals(View.VISIBLE, b.nativeAd.root.visibility)
        assertEquals("Ad", b.nativeAd.adHeadline.text.toString())
    }
}

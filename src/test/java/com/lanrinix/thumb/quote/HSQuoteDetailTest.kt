/*
 * Robolectric checks for HSQuoteDetail, opened with a type extra whose quote lines come from the
 * assets hot, like or me. open() waits until the loader refreshes the adapter, and row() lays the
 * RecyclerView out so view holders can be read; dao reads the same quotes.db file the screen
 * writes, to compare stored rows with what is shown. The cases cover saving assets on first open,
 * ad rows for an ad user, copy, like, the back paths with their interstitials, and falling back to
 * asset lines when the database cannot be opened.
 */
package com.lanrinix.thumb.quote

import com.lanrinix.thumb.startWithNoAds
import android.content.ClipboardManager
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import ads.callbacks.ThumbData
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.lanrinix.thumb.*
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HSQuoteDetailTest {
    private val app get() = App.getInstance()
    /**
     * A getter, so each use builds a new Room database on the shared quotes.db file; Room copies
     * database/quotes.db only when that file does not exist yet.
     */
    private val dao get() = Room.databaseBuilder(app, ThumbDatabase::class.java, "quotes.db")
        .createFromAsset("database/quotes.db").allowMainThreadQueries().build().quoteDao()

    @Before
    fun setUp() {
        startWithNoAds()
    }

    /**
     * Maps 545, 546 and 547 to the assets hot, like and me, one quote per line; !! throws for any
     * other type.
     */
    private fun lines(type: Int) = app.assets.open(mapOf(545 to "hot", 546 to "like", 547 to "me")[type]!!).bufferedReader().readLines()

    /** Opens the list and waits until the loader's refresh has reached the adapter. */
    private fun open(type: Int) = Robolectric.buildActivity(HSQuoteDetail::class.java,
        Intent(app, HSQuoteDetail::class.java).putExtra("type", type)).create().also { c ->
        var refreshed = false
        // Registered before start so the refresh that start triggers is not missed; only onChanged
        // sets the flag, which a full data change calls.
        c.get().adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { refreshed = true }
        })
        c.start().postCreate(null).resume().visible()
        idleUntil { refreshed }
        // One more idle runs what the refresh posted before rows are read.
        ShadowLooper.idleMainLooper()
    }

    private fun HSQuoteDetail.row(i: Int): RecyclerView.ViewHolder = findViewById<RecyclerView>(R.id.recyclerView)!!.run {
        // A fixed 1080 by 5000 layout makes the RecyclerView bind its rows; a row outside that
        // area has no holder, so the !! throws.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 5000)
        findViewHolderForAdapterPosition(i)!!
    }

    /**
     * The cast fails for an ad row, so use it only on quote rows.
     */
    private fun HSQuoteDetail.item(i: Int) = (row(i) as DetailAdapter.DetailItemHolder).binding

    @Test
    fun firstOpenStoresTheAssetsQuotesAndALaterOpenShowsTheStoredRows() {
        val first = open(546).get()
        assertEquals(lines(546), first.quotes.map { it.text })
        // Ids are 546000 plus the row index, 546000 to 546009 for the ten rows.
        assertEquals((0 until 10).map { 546000 + it }, first.quotes.map { it.id })
        // imgUrl holds each row's like count as a string, which must parse into 9321..38999.
        assertTrue(first.quotes.all { it.imgUrl.toInt() in 9321..38999 })
        assertEquals(first.quotes.map { it.id to it.imgUrl }, dao.getByCategory(546).map { it.id to it.imgUrl })
        assertEquals(lines(546)[9], first.item(9).text.text.toString())

        // Rewrites row 546000 with text "Stored" and count "7", so a later open can show it came
        // from the database and not the assets.
        dao.update(ThumbData(546000, "Stored", "7", 546, 2, 0))
        val later = open(546).get()
        assertEquals(10, later.quotes.size)
        assertEquals("Stored", later.item(0).text.text.toString())
        assertEquals("7", later.item(0).textLikes.text.toString())
    }

    @Test
    fun anAdUserGetsAdRowsAtZeroAndThreeFilledWithNativeAds() {
        app.userType = 1
        val detail = open(547).get()
        // Twelve items, of which only positions 0 and 3 have viewType 1, so ten are quote rows.
        assertEquals(12, detail.quotes.size)
        assertEquals(listOf(0, 3), detail.quotes.indices.filter { detail.quotes[it].viewType == 1 })
        // Positions 1 and 2 hold the first two asset lines, so the first ad row sits before any
        // quote.
        assertEquals(lines(547).take(2), detail.quotes.subList(1, 3).map { it.text })
        val admob = (detail.row(0) as DetailAdapter.NativeAdHolder).binding.nativeAd
        assertEquals(View.VISIBLE, admob.root.visibility)
        assertEquals("Ad", admob.adHeadline.text.toString())
        assertTrue((detail.row(3) as DetailAdapter.NativeAdHolder).binding.container.getChildAt(0) is MaxNativeAdView)

        // Rebinding to recycled holders, as scrolling does, keeps both ads in their rows.
        val held = detail.row(0)
        detail.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = detail.adapter
        assertNotSame(held, detail.row(0))
        assertEquals("Ad", (detail.row(0) as DetailAdapter.NativeAdHolder).binding.nativeAd.adHeadline.text.toString())
        assertTrue((detail.row(3) as DetailAdapter.NativeAdHolder).binding.container.getChildAt(0) is MaxNativeAdView)
    }

    @Test
    fun copyPutsTheQuoteOnTheClipboardAndMarksTheRow() {
        val detail = open(545).get()
        detail.item(2).copyText.performClick()
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals(lines(545)[2], clip.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.copy_success), detail.item(2).textCopy.text.toString())
        assertEquals(app.getString(R.string.copy_text), detail.item(1).textCopy.text.toString())
    }

    @Test
    fun likeRaisesTheCountOnScreenAndInTheDatabase() {
        val detail = open(545).get()
        // The expected text is the stored count plus one; a count of 41 gives "42".
        val liked = (detail.quotes[1].imgUrl.toInt() + 1).toString()
        detail.item(1).like.performClick()
        assertEquals(liked, detail.item(1).textLikes.text.toString())
        // The database write is polled for because it happens off the main thread.
        idleUntil { dao.getByCategory(545)[1].imgUrl == liked }
    }

    @Test
    fun backKeyAndBackButtonShowTheInterstitialAndCloseTheList() {
        app.userType = 1
        val byKey = open(545)
        // Opening as an ad user queues exactly one ad in each manager.
        assertEquals(1, InterstitialManager.getInstance().adQueue.size)
        assertEquals(1, MaxInterstitialManager.getInstance().adQueue.size)
        assertTrue(byKey.get().onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        assertTrue(InterstitialManager.getInstance().adQueue.isEmpty())
        assertTrue(MaxInterstitialManager.getInstance().adQueue.isEmpty())
        assertTrue(byKey.get().isFinishing)
        byKey.destroy()
        // ratingCount reads 1 only after destroy, so the count rises on destroy and not on the
        // back press.
        assertEquals(1, app.ratingCount)

        val byButton = open(545)
        byButton.get().findViewById<View>(R.id.button)!!.performClick()
        // Only the AdMob queue is checked after the back button.
        assertTrue(InterstitialManager.getInstance().adQueue.isEmpty())
        assertTrue(byButton.get().isFinishing)
    }

    @Test
    fun whenTheDatabaseCannotBeOpenedTheAssetLinesAreShown() {
        // A directory at the database path keeps the file from opening, so the screen must fall
        // back to asset lines.
        app.getDatabasePath("quotes.db").mkdirs()
        val detail = open(546).get()
        // Fallback rows carry ids 5000 plus the index, not the 546000 range used for stored rows.
        assertEquals((0 until 10).map { 5000 + it }, detail.quotes.map { it.id })
        assertEquals(lines(546)[0], detail.item(0).text.text.toString())
    }
}

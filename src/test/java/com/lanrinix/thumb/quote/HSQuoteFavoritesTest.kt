/*
 * Robolectric tests of the favourites screen. Each test seeds the quotes database, or leaves it
 * empty or unreadable, then starts the activity and waits until the progress bar is gone. It then
 * checks the list, the status text or the back-button interstitial. One test holds the ad
 * controller in its loading state and fires its finish callback by hand, so the screen must wait
 * for that callback before it shows the list.
 */
package com.lanrinix.thumb.quote

import com.lanrinix.thumb.startWithNoAds
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.room.Room
import ads.callbacks.ThumbData
import com.lanrinix.thumb.*
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HSQuoteFavoritesTest {
    private val app get() = App.getInstance()

    @Before
    fun setUp() {
        startWithNoAds()
    }

    /**
     * Seeds the file the screen reads from the packaged asset. Ids run from 1, and the extra row
     * at id 99 has another category, so the expected lists show that it is left out.
     */
    private fun favourites(vararg texts: String) = Room.databaseBuilder(app, ThumbDatabase::class.java, "quotes.db")
        .createFromAsset("database/quotes.db").allowMainThreadQueries().build().quoteDao()
        .insertAll(texts.mapIndexed { i, t -> ThumbData(i + 1, t, "favorite", 545, 2, 0) } + ThumbData(99, "Not a favourite", "12", 545, 2, 0))

    private fun open() = Robolectric.buildActivity(HSQuoteFavorites::class.java).setup().get()

    private fun HSQuoteFavorites.shown(): List<String> = binding.list.run {
        // A RecyclerView creates rows only in a measure and layout pass, so one is forced here
        // before the rows' quote texts are read in order.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 5000)
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.textQuote)!!.text.toString() }
    }

    @Test
    fun listsTheFavouritesOnceTheNativeAdLoadHasFinished() {
        favourites("Keep going", "Stay kind")
        val fav = open()
        idleUntil { fav.binding.progressBar.visibility == View.GONE }
        assertEquals(View.VISIBLE, fav.binding.list.visibility)
        assertEquals(listOf("Keep going", "Stay kind"), fav.shown())
    }

    @Test
    fun aSingleFavouriteIsListedLikeTwo() {
        favourites("Keep going")
        val fav = open()
        idleUntil { fav.binding.progressBar.visibility == View.GONE }
        assertEquals(listOf("Keep going"), fav.shown())
    }

    @Test
    fun aNativeAdLoadAlreadyRunningIsWaitedFor() {
        favourites("Keep going", "Stay kind")
        // The screen is expected to register onLoadFinished rather than start its own load, and to
        // keep the progress bar up until that callback runs.
        AdController2.instance.loading = true
        val fav = open()
        idleUntil { AdController2.instance.onLoadFinished != null }
        assertEquals(View.VISIBLE, fav.binding.progressBar.visibility)
        AdController2.instance.onLoadFinished!!()
        assertEquals(View.GONE, fav.binding.progressBar.visibility)
        assertEquals(listOf("Keep going", "Stay kind"), fav.shown())
    }

    @Test
    fun withNoFavouritesItShowsNoDataInTheLargerSize() {
        val fav = open()
        idleUntil { fav.binding.progressBar.visibility == View.GONE }
        assertEquals(app.getString(R.string.no_data), fav.binding.statusText.text.toString())
        // textSize is in pixels, so 20sp is converted with the activity's display metrics.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, fav.resources.displayMetrics), fav.binding.statusText.textSize)
    }

    @Test
    fun whenTheDatabaseCannotBeReadTheWaitStillEnds() {
        // A directory at the database path cannot be opened as a database, yet the wait must still
        // end.
        app.getDatabasePath("quotes.db").mkdirs()
        val fav = open()
        idleUntil { fav.binding.progressBar.visibility == View.GONE }
        assertEquals(View.VISIBLE, fav.binding.list.visibility)
        assertTrue(fav.quotes.isEmpty())
    }

    @Test
    fun backShowsTheInterstitialAndCloses() {
        app.userType = 1
        InterstitialManager.loadInterstitial(InterstitialManager.getInstance())
        val fav = open()
        assertEquals(1, InterstitialManager.getInstance().adQueue.size)
        fav.binding.back.performClick()
        assertTrue(InterstitialManager.getInstance().adQueue.isEmpty())
        assertTrue(fav.isFinishing)
    }
}

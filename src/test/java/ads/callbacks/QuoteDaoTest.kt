/*
 * Checks the quote DAO on a Room database built from the quotes.db asset: what insertAll stores is
 * read back by category, as favorites and by page; update rewrites only an existing row; and a
 * batch with a clashing id is undone as a whole.
 */
package ads.callbacks

import android.database.sqlite.SQLiteConstraintException
import androidx.room.Room
import com.lanrinix.thumb.App
import com.lanrinix.thumb.ThumbDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuoteDaoTest {
    private val dao = Room.databaseBuilder(App.getInstance(), ThumbDatabase::class.java, "quotes.db")
        .createFromAsset("database/quotes.db").allowMainThreadQueries().build().quoteDao()

    private fun row(id: Int, text: String, imgUrl: String, category: Int) = ThumbData(id, text, imgUrl, category, 2, 0)

    @Test
    fun queriesReadWhatInsertAllStored() {
        dao.insertAll(listOf(row(1, "a", "favorite", 7), row(2, "b", "12", 7), row(0, "c", "favorite", 8)))
        assertEquals(listOf("1 a favorite 7", "2 b 12 7"), dao.getByCategory(7).map { "${it.id} ${it.text} ${it.imgUrl} ${it.category}" })
        // The row given id 0 comes back as 3, the next after 1 and 2, so 0 lets the database pick
        // the key.
        assertEquals(3, dao.getByCategory(8).single().id)
        assertEquals(listOf("1 a", "3 c"), dao.getFavorites().map { "${it.id} ${it.text}" })
        // Only row 2 comes back, so getPage takes a limit and then an offset.
        assertEquals(listOf("2 b 12"), dao.getPage(1, 1).map { "${it.id} ${it.text} ${it.imgUrl}" })
    }

    @Test
    fun updateRewritesItsRowAndADuplicateIdRollsBackTheWholeBatch() {
        dao.insertAll(listOf(row(1, "a", "5", 7)))
        dao.update(row(1, "b", "favorite", 7))
        dao.update(row(9, "x", "favorite", 7))
        assertEquals(listOf("1 b favorite"), dao.getFavorites().map { "${it.id} ${it.text} ${it.imgUrl}" })
        assertThrows(SQLiteConstraintException::class.java) { dao.insertAll(listOf(row(2, "c", "1", 7), row(1, "d", "1", 7))) }
        // Row 2 went in before the clash on id 1, yet only id 1 remains: the whole batch rolled
        // back.
        assertEquals(listOf(1), dao.getPage(10, 0).map { it.id })
    }
}

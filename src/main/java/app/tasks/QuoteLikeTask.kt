package app.tasks

import ads.callbacks.ThumbData
import android.os.Environment
import androidx.room.Room
import app.quote.actions.QuoteItem
import app.text.ReaderUtils
import com.lanrinix.thumb.App
import com.lanrinix.thumb.HSMoreRecommend
import com.lanrinix.thumb.HSPopularDetail
import com.lanrinix.thumb.ThumbDatabase
import org.json.JSONArray
import java.io.File

/**
 * Background work chosen by [kind]:
 *  1 = HSMoreRecommend: fills items with the quotes of a random category asset, then shows three
 *  2 = HSPopularDetail: saves the shown quote to a file in the app's external Download folder
 *  3 = ThumbData: stores its new like count in quotes.db
 */
class QuoteLikeTask(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                target as HSMoreRecommend
                val text = target.assets.open("${(1..6).random()}.txt").bufferedReader().use { ReaderUtils.readText(it) }
                val jsonArray = JSONArray(text)
                for (i in 0 until jsonArray.length()) {
                    target.items.add(QuoteItem(i, jsonArray.getString(i), 0, 60))
                }
                target.runOnUiThread(UiTask(target, 1))
            }
            2 -> {
                target as HSPopularDetail
                val dir = target.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                File(dir, "quote_${System.currentTimeMillis()}.txt").writeText(target.DetailBinding.quoteText.text.toString())
                target.runOnUiThread(UiTask(target, 2))
            }
            else -> {
                target as ThumbData
                Room.databaseBuilder(App.getInstance(), ThumbDatabase::class.java, "quotes.db")
                    .createFromAsset("database/quotes.db").build().quoteDao().update(target)
            }
        }
    }
}

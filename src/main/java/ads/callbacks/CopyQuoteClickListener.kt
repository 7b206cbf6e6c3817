/*
 * Copies the quote's text to the clipboard, labelled with the app name, and then writes the
 * copy-success string into textCopy1.
 */
package ads.callbacks

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import app.quote.actions.QuoteItem
import com.lanrinix.thumb.HSMoreRecommend
import com.lanrinix.thumb.R

public class CopyQuoteClickListener(public val recommend: HSMoreRecommend, public val quote: QuoteItem) : View.OnClickListener {
    override fun onClick(view: View?) {
        (recommend.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(ClipData.newPlainText(recommend.getString(R.string.app_name), quote.quoteText))
        // Only textCopy1 changes here; the two sibling listeners write to textCopy3 and textCopy2
        // instead.
        recommend.detailBinding.textCopy1.text = recommend.getString(R.string.copy_success)
    }
}

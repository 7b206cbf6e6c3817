package ads.callbacks

import com.lanrinix.thumb.quote.HSQuoteDetail

/**
 * Kind 2: the AdMob ad for the quote list came in, so row 0, its ad row, is redrawn.
 */
public class DetailClickTask(public val detail: HSQuoteDetail, public val kind: Int) : Runnable {
    override fun run() {
        detail.adapter.notifyItemChanged(0)
    }
}

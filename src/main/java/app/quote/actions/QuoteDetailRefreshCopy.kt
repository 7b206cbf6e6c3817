package app.quote.actions

import ads.callbacks.DetailClickTask
import com.lanrinix.thumb.quote.HSQuoteDetail

/** Quote detail: posts [DetailClickTask] with kind 2 to the UI thread (duplicate) */
class QuoteDetailRefreshCopy(val detail: HSQuoteDetail) : () -> Unit {
    override fun invoke() {
        // runOnUiThread runs the task at once if on the UI thread, else queues it.
        detail.runOnUiThread(DetailClickTask(detail, 2))
    }
}

package app.quote.actions

import app.tasks.UiTask
import com.lanrinix.thumb.quote.HSQuoteDetail

/** Quote detail: refreshes the adapter's first item on the UI thread */
class ActivityRefresh(val activity: HSQuoteDetail) : () -> Unit {
    override fun invoke() {
        // Kind 3 reaches UiTask's else branch, which calls notifyItemChanged(0).
        activity.runOnUiThread(UiTask(activity, 3))
    }
}

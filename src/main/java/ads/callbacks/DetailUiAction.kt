package ads.callbacks

import com.lanrinix.thumb.HSDetail

public class DetailUiAction(public val detail: HSDetail) : Function0<Any> {
    override fun invoke(): Any {
        // runOnUiThread runs this at once on the UI thread, otherwise posts it.
        detail.runOnUiThread(DetailUiRunnable(detail, 0))
        return Unit
    }
}

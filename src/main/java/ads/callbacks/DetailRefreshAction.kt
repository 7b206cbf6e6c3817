package ads.callbacks

import com.lanrinix.thumb.HSDetail

public class DetailRefreshAction(public val detail: HSDetail) : Function0<Any> {
    override fun invoke(): Any {
        // The UI work may run after invoke returns when called off-thread.
        detail.runOnUiThread(DetailUiRunnable(detail, 0))
        return Unit
    }
}

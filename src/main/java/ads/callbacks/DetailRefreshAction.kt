/*
 * Hands a DetailRefreshRunnable to runOnUiThread, which runs it at once on the UI thread or posts
 * it there from any other thread.
 */
package ads.callbacks

import com.lanrinix.thumb.HSPopularDetail

public class DetailRefreshAction(public val detail: HSPopularDetail) : Function0<Any> {
    override fun invoke(): Any {
        detail.runOnUiThread(DetailRefreshRunnable(detail, 0))
        return Unit
    }
}

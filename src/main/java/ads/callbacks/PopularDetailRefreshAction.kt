/*
 * Hands a DetailRefreshRunnable to runOnUiThread, so the refresh runs on the UI thread whichever
 * thread calls invoke.
 */
package ads.callbacks

import com.lanrinix.thumb.HSPopularDetail

public class PopularDetailRefreshAction(public val detail: HSPopularDetail) : Function0<Any> {
    override fun invoke(): Any {
        detail.runOnUiThread(DetailRefreshRunnable(detail, 0))
        return Unit
    }
}

/*
 * Passes a DetailRefreshRunnable to the activity's runOnUiThread and then returns Unit to fit
 * Function0<Any>.
 */
package ads.callbacks

import com.lanrinix.thumb.HSPopularDetail

public class PopularDetailUiAction(public val detail: HSPopularDetail) : Function0<Any> {
    override fun invoke(): Any {
        detail.runOnUiThread(DetailRefreshRunnable(detail, 0))
        return Unit
    }
}

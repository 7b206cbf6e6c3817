/*
 * Hands a RecommendUiRunnable to runOnUiThread, which runs it at once on the UI thread or posts it
 * there otherwise.
 */
package ads.callbacks

import com.lanrinix.thumb.HSMoreRecommend

public class RecommendUiAction(public val recommend: HSMoreRecommend) : Function0<Any> {
    override fun invoke(): Any {
        recommend.runOnUiThread(RecommendUiRunnable(recommend, 0))
        return Unit
    }
}

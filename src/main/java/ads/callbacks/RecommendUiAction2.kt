/*
 * Passes a RecommendUiRunnable to the recommend activity's runOnUiThread and returns Unit, so it
 * can be called from any thread.
 */
package ads.callbacks

import com.lanrinix.thumb.HSMoreRecommend

public class RecommendUiAction2(public val recommend: HSMoreRecommend) : Function0<Any> {
    override fun invoke(): Any {
        recommend.runOnUiThread(RecommendUiRunnable(recommend, 0))
        return Unit
    }
}

package ads.callbacks

import com.lanrinix.thumb.HSMoreRecommend

public class RecommendApplyLambda(public val recommend: HSMoreRecommend) : Function0<Any> {
    override fun invoke(): Any {
        // Calls showNativeAd once per invocation, then returns Unit to the caller.
        HSMoreRecommend.showNativeAd(recommend)
        return Unit
    }
}

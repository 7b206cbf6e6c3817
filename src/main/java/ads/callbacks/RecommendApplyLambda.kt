package ads.callbacks

import com.lanrinix.thumb.HSMoreRecommend

public class RecommendApplyLambda(public val recommend: HSMoreRecommend) : Function0<Any> {
    override fun invoke(): Any {
        // Calls attachNativeAd once per invocation, then returns Unit to the caller.
        recommend.attachNativeAd()
        return Unit
    }
}

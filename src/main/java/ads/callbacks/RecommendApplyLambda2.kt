package ads.callbacks

import com.lanrinix.thumb.HSMoreRecommend

public class RecommendApplyLambda2(public val recommend: HSMoreRecommend) : Function0<Any> {
    override fun invoke(): Any {
        // Same as RecommendApplyLambda: shows the native ad, returns Unit.
        HSMoreRecommend.showNativeAd(recommend)
        return Unit
    }
}

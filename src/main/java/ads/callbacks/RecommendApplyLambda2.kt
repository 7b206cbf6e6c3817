package ads.callbacks

import com.lanrinix.thumb.HSMoreRecommend

public class RecommendApplyLambda2(public val recommend: HSMoreRecommend) : Function0<Any> {
    override fun invoke(): Any {
        // Same as RecommendApplyLambda: attaches the native ad, returns Unit.
        recommend.attachNativeAd()
        return Unit
    }
}

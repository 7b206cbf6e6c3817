package ads.callbacks

import com.lanrinix.thumb.AdController2
import com.lanrinix.thumb.HSMoreRecommend

/**
 * Kind 0: shows the AdMob native ad that came in, if any, in the screen's nativeAd view.
 */
public class RecommendUiRunnable(public val recommend: HSMoreRecommend, public val kind: Int) : Runnable {
    override fun run() {
        AdController2.instance.takeAd()?.let { ad ->
            recommend.adHandle = AdHandle().apply { bind(ad, recommend.detailBinding.nativeAd) }
        }
    }
}

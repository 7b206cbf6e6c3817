/*
 * Copies the value of each animation frame onto the progress indicator of HSPopularDetail.
 */
package ads.callbacks

import android.animation.ValueAnimator
import com.lanrinix.thumb.HSPopularDetail

public class PopularDetailProgressListener(public val activity: HSPopularDetail) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Requires an Int animatedValue: a frame value of 75 sets progress to 75, and a Float
        // value throws ClassCastException.
        activity.DetailBinding.progressIndicator.progress = animator.animatedValue as Int
    }
}

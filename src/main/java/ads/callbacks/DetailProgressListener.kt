/*
 * Copies the value of each animation frame onto the progress indicator of the detail screen.
 */
package ads.callbacks

import android.animation.ValueAnimator
import com.lanrinix.thumb.HSPopularDetail

public class DetailProgressListener(public val activity: HSPopularDetail) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The cast needs an Int-valued animator such as ValueAnimator.ofInt; a frame value of 40
        // sets progress to 40.
        activity.DetailBinding.progressIndicator.progress = animator.animatedValue as Int
    }
}

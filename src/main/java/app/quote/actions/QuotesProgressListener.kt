/*
 * Copies each animation frame's value into the quotes screen's progress bar.
 */
package app.quote.actions

import android.animation.ValueAnimator
import com.lanrinix.thumb.quote.HSQuotes

/** Progress animation updates for quotes */
class QuotesProgressListener(val quotes: HSQuotes) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The cast requires an Int animator, such as ValueAnimator.ofInt.
        quotes.binding.progress.progress = animator.animatedValue as Int
    }
}

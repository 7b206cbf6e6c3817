/*
 * Pushes each animation frame's value into the favorites screen's progress bar.
 */
package app.quote.actions

import android.animation.ValueAnimator
import com.lanrinix.thumb.quote.HSQuoteFavorites

/** Progress animation updates for favorites */
class FavoritesProgressListener(val favorites: HSQuoteFavorites) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Needs an Int-valued animator, such as ValueAnimator.ofInt, or this cast fails.
        favorites.binding.progress.progress = animator.animatedValue as Int
    }
}

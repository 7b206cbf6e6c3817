/*
 * Animator listener that hides the quotes screen's no-data layout once an animation ends. The
 * start, repeat and cancel callbacks only check that the animator argument is non-null and do
 * nothing else.
 */
package app.quote.actions;

import android.animation.Animator;
import android.view.View;

import com.lanrinix.thumb.quote.HSQuotes;

import databinding.QuotesBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HideOnAnimationEndListener implements Animator.AnimatorListener {
    public final HSQuotes quotes;

    public HideOnAnimationEndListener(HSQuotes quotes) {
        this.quotes = quotes;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    /**
     * Uses GONE rather than INVISIBLE, so the layout stops taking space as well as disappearing.
     * If binding is still unset, it throws UninitializedPropertyAccessException and hides nothing.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        QuotesBinding binding = this.quotes.binding;
        if (binding != null) {
            binding.noDataLayout.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

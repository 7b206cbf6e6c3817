package app.quote.actions;

import android.animation.ValueAnimator;

import com.lanrinix.thumb.quote.HSQuotes;

/**
 * Shows the loaded quotes, then runs the progress bar to full; the overlay hides when it ends. It
 * touches views, so it must run on the UI thread.
 */
public final class ShowQuotesRunnable implements Runnable {
    public final HSQuotes quotes;

    public ShowQuotesRunnable(HSQuotes quotes) {
        this.quotes = quotes;
    }

    @Override
    public final void run() {
        quotes.adapter.notifyDataSetChanged();
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(1000L);
        animator.addUpdateListener(new QuotesProgressListener(quotes));
        animator.addListener(new HideOnAnimationEndListener(quotes));
        animator.start();
    }
}

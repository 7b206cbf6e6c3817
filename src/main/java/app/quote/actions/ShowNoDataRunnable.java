package app.quote.actions;

import android.view.View;

import com.lanrinix.thumb.R;
import com.lanrinix.thumb.quote.HSQuotes;

import databinding.QuotesBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the no-data state: the progress bar goes to GONE and the message becomes no_data. It
 * touches views, so it must run on the UI thread.
 */
public final class ShowNoDataRunnable implements Runnable {
    public final HSQuotes quotes;

    public ShowNoDataRunnable(HSQuotes quotes) {
        this.quotes = quotes;
    }

    @Override
    public final void run() {
        HSQuotes activity = this.quotes;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        QuotesBinding binding = activity.binding;
        if (binding != null) {
            View view = binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(view, "binding.progressBar");
            view.setVisibility(View.GONE);
            binding.noDataText.setText(activity.getString(R.string.no_data));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

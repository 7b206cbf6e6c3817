/*
 * Item click listener for the detail adapter that keeps a reference to the quote detail screen it
 * was created for.
 */
package app.quote.actions;

import com.lanrinix.thumb.DetailAdapter;
import com.lanrinix.thumb.quote.HSQuoteDetail;

public final class QuoteDetailCallback implements DetailAdapter.ItemClickListener {
    public final HSQuoteDetail quoteDetail;

    public QuoteDetailCallback(HSQuoteDetail quoteDetail) {
        this.quoteDetail = quoteDetail;
    }
}

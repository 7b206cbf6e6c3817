/*
 * Loads the quote list for one numbered asset into the quotes screen, then uses the UI thread to
 * show either the quotes or the no-data state. The asset, named id plus .txt, must hold a JSON
 * array of strings. Each string becomes a QuoteItem whose id is its position in the array. Any
 * exception while opening, reading or parsing ends in the no-data view.
 */
package app.quote.actions;

import com.lanrinix.thumb.quote.HSQuotes;

import kotlin.text.Charsets;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

import kotlin.io.CloseableKt;

import org.json.JSONArray;

import app.text.ReaderUtils;

import kotlin.jvm.internal.Intrinsics;


public final class QuotesLoader implements Runnable {
    public final HSQuotes quotes;
    public final int id;

    public QuotesLoader(HSQuotes quotes, int id) {
        this.quotes = quotes;
        this.id = id;
    }

    @Override
    public final void run() {
        HSQuotes activity = this.quotes;
        int id = this.id;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            // For id 7, this opens 7.txt from the app assets.
            InputStream open = activity.getAssets().open(id + ".txt");
            Intrinsics.checkNotNullExpressionValue(open, "assets.open(\"$id.txt\")");
            BufferedReader reader = new BufferedReader(new InputStreamReader(open, Charsets.UTF_8), 8192);
            String text;
            try {
                text = ReaderUtils.INSTANCE.readText(reader);
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    CloseableKt.closeFinally(reader, throwable);
                }
            }
            CloseableKt.closeFinally(reader, null);
            JSONArray jsonArray = new JSONArray(text);
            int length = jsonArray.length();
            IntIterator iterator = RangesKt.until(0, length).iterator();
            while (iterator.hasNext()) {
                int nextInt = iterator.nextInt();
                String string = jsonArray.getString(nextInt);
                Intrinsics.checkNotNullExpressionValue(string, "jsonArray.getString(it)");
                // Mask 60 keeps the index and string as given and forces viewType 2, so the 0
                // passed here has no effect.
                activity.quotes.add(new QuoteItem(nextInt, string, 0, 60));
            }
            activity.runOnUiThread(new ShowQuotesRunnable(activity));
        } catch (Exception e) {
            // Items added before a failure stay in the list even though the no-data state is
            // shown.
            activity.runOnUiThread(new ShowNoDataRunnable(activity));
        }
    }
}

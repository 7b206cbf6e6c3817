package app.quote.actions;

import com.lanrinix.thumb.quote.HSQuotes;

import textsplit.Charsets;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import l6.IntIterator;

import org.json.JSONArray;

import app.text.TextStreamsKt;

import v6.Intrinsics;

import z6.IntProgressionIterator;

/**
 * Reads asset "<id>.txt", which must hold a JSON array of strings. Each element becomes a
 * QuoteItem whose id is its array index.
 */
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
        int defaultValue = HSQuotes.defaultValue;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            InputStream open = activity.getAssets().open(id + ".txt");
            Intrinsics.checkNotNullExpressionValue(open, "assets.open(\"$id.txt\")");
            BufferedReader reader = new BufferedReader(new InputStreamReader(open, Charsets.UTF_8), 8192);
            String text;
            try {
                text = TextStreamsKt.readText(reader);
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    Intrinsics.closeFinally(reader, throwable);
                }
            }
            Intrinsics.closeFinally(reader, null);
            JSONArray jsonArray = new JSONArray(text);
            int length = jsonArray.length();
            IntIterator iterator = b2.a_2.t(0, length).iterator();
            while (((IntProgressionIterator) iterator).d) {
                int nextInt = iterator.nextInt();
                String string = jsonArray.getString(nextInt);
                Intrinsics.checkNotNullExpressionValue(string, "jsonArray.getString(it)");
                // Mask 60 keeps the given id and text and forces viewType to 2; the 0 passed here
                // is ignored.
                activity.quotes.add(new QuoteItem(nextInt, string, 0, 60));
            }
            activity.runOnUiThread(new com.applovin.exoplayer2.m.a.j_2(activity, 1));
        } catch (Exception e) {
            activity.runOnUiThread(new ShowNoDataRunnable(activity));
        }
    }
}

/*
 * Fills a quote detail screen's list for one category, given by mode, and then posts a refresh to
 * the UI thread. It opens a Room database built from a bundled asset and reads that category. If
 * the category is empty, it builds one row per line of a text asset and stores them before reading
 * again. When ads are enabled, placeholders are spliced into the list. If the database path
 * throws, it shows the asset lines directly and posts a different refresh code.
 */
package app.quote.actions;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import ads.callbacks.DetailRefreshRunnable;
import ads.callbacks.QuoteDao;
import ads.callbacks.ThumbData;

import kotlin.io.CloseableKt;

import kotlin.text.Charsets;

import com.lanrinix.thumb.App;
import com.lanrinix.thumb.ThumbDatabase;
import com.lanrinix.thumb.quote.HSQuoteDetail;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import kotlin.random.Random;

import kotlin.collections.CollectionsKt;

import app.text.ReaderUtils;


import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class QuoteDetailLoader implements Runnable {
    /**
     * Category code, used as the database query key and as the thousands part of seeded ids.
     */
    public final int mode;
    public final HSQuoteDetail quoteDetail;

    public QuoteDetailLoader(int mode, HSQuoteDetail quoteDetail) {
        this.mode = mode;
        this.quoteDetail = quoteDetail;
    }

    @Override
    public final void run() {
        try {
            int mode = this.mode;
            HSQuoteDetail activity = this.quoteDetail;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Asset name for this category: 546 gives like, 545 gives hot, and every other mode
            // falls back to me.
            String str = mode == 546 ? "like" : mode == 545 ? "hot" : "me";
            try {
                // Room copies database/quotes.db from the assets only when no quotes.db file
                // exists yet, so later runs read the stored copy. A new database object is built
                // on every run and closed further down.
                RoomDatabase.Builder<ThumbDatabase> builder = Room.databaseBuilder(App.Companion.getInstance(), ThumbDatabase.class, "quotes.db");
                builder.createFromAsset("database/quotes.db");
                ThumbDatabase database = builder.build();
                QuoteDao quoteDao = database.quoteDao();
                // Copied into a mutable list so that seeded rows can be appended to the same list
                // that is later passed to insertAll.
                ArrayList quotes = (ArrayList) CollectionsKt.toMutableList(quoteDao.getByCategory(mode));
                if (quotes.isEmpty()) {
                    // Seed the empty category from the bundled asset file.
                    InputStream open = activity.getAssets().open(str);
                    Intrinsics.checkNotNullExpressionValue(open, "assets.open(dataStr)");
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open, Charsets.UTF_8), 8192);
                    List<String> lines;
                    // If reading fails, closeFinally closes the reader and attaches any close
                    // error as suppressed, then the original error propagates.
                    try {
                        lines = ReaderUtils.INSTANCE.readLines(bufferedReader);
                    } catch (Throwable throwable) {
                        try {
                            throw throwable;
                        } finally {
                            CloseableKt.closeFinally(bufferedReader, throwable);
                        }
                    }

                    // Close the bufferedReader.
                    CloseableKt.closeFinally(bufferedReader, null);
                    int index = 0;
                    for (String line : lines) {
                        int next = index + 1;
                        // index turns negative only when the count overflows past
                        // Integer.MAX_VALUE lines; that case is raised as an error rather than
                        // producing wrapped ids.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // The seeded id is mode * 1000 + index, so for mode 545 the third line
                        // gets 545002. The third argument is a random whole number from 9321 to
                        // 38999, both ends included, passed as text.
                        ThumbData thumbData = new ThumbData(mode * 1000 + index, line, String.valueOf(RangesKt.random(new IntRange(9321, 38999), Random.Default)), mode, 2, 16);
                        quotes.add(thumbData);
                        index = next;
                    }

                    // Insert all quotes into the database
                    quoteDao.insertAll(quotes);
                }

                // Add data to quotes array.
                activity.quotes.addAll(quoteDao.getByCategory(mode));
                // Closed after the final query, so the rows appended to the screen come from
                // storage, including any just inserted, rather than from the in-memory seed list.
                database.close();

                // For a user who is shown ads, a placeholder with null text goes first, and another goes at
                // index 3 once the list holds more than two entries. For example, five quotes
                // become P,q0,q1,P,q2,q3,q4. The size check keeps add(3) within bounds.
                if (App.Companion.getInstance().isAdEnabled()) {
                    activity.quotes.add(0, new ThumbData(0, null, null, 0, 1, 31));
                    if (activity.quotes.size() > 2) {
                        activity.quotes.add(3, new ThumbData(0, null, null, 0, 1, 31));
                    }
                }

                // Run on UI thread.
                activity.runOnUiThread(new DetailRefreshRunnable(activity, 3));
            } catch (Exception e) {
                // On any failure above, the asset lines are shown but not stored, with ids 5000 +
                // index. Entries already added before the failure stay in the list, and the
                // refresh is posted the same way.
                e.printStackTrace();

                // Chooses the asset with the same mapping used for str above.
                String dataStr;
                if (mode == 546) {
                    dataStr = "like";
                } else {
                    if (mode == 545) {
                        dataStr = "hot";
                    } else {
                        dataStr = "me";
                    }
                }
                // An IOException while opening or reading the asset here is not handled by this
                // catch. It reaches the outer catch and is rethrown unchanged.
                InputStream assetInputStream = activity.getAssets().open(dataStr);
                Intrinsics.checkNotNullExpressionValue(assetInputStream, "assets.open(dataStr)");

                BufferedReader reader = new BufferedReader(new InputStreamReader(assetInputStream, Charsets.UTF_8), 8192);
                List<String> lines;
                try {
                    lines = ReaderUtils.INSTANCE.readLines(reader);
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        CloseableKt.closeFinally(reader, throwable);
                    }
                }
                CloseableKt.closeFinally(reader, null);
                int index = 0;
                for (String line : lines) {
                    int next = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Fallback ids are 5000 + index whatever the mode, so the first asset line
                    // gets 5000, while mode is still passed as the fourth argument.
                    ThumbData thumbData = new ThumbData(index + 5000, line, String.valueOf(RangesKt.random(new IntRange(9321, 38999), Random.Default)), mode, 2, 16);
                    activity.quotes.add(thumbData);
                    index = next;
                }

                // Same placeholder placement as the success path, applied to the whole list,
                // including entries added before the failure.
                if (App.Companion.getInstance().isAdEnabled()) {
                    activity.quotes.add(0, new ThumbData(0, null, null, 0, 1, 31));
                    if (activity.quotes.size() > 2) {
                        activity.quotes.add(3, new ThumbData(0, null, null, 0, 1, 31));
                    }
                }

                // Posts refresh code 1, where a successful database load posts 3.
                activity.runOnUiThread(new DetailRefreshRunnable(activity, 1));
            }
        } catch (Throwable throwable) {
            // Any throwable escaping both paths leaves run through rethrow, so checked exceptions
            // surface without being wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

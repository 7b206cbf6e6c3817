package ads.callbacks;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lanrinix.thumb.App;
import com.lanrinix.thumb.AdController2;
import com.lanrinix.thumb.HSPopularDetail;
import com.lanrinix.thumb.ThumbCategory;
import com.lanrinix.thumb.ThumbDatabase;
import com.lanrinix.thumb.quote.HSQuoteFavorites;

import app.quote.actions.QuoteItem;
import databinding.ActivityPopularDetailBinding;
import kotlin.jvm.internal.Intrinsics;
import app.tasks.FavoritesTask;

import java.util.List;

/* This is a multi-purpose Runnable class that runs a different task depending on its mode.

Mode 0:
Takes an ad from the AdController2 instance with takeAd(). If one is returned, the HSPopularDetail screen 
hides its "load" element and shows the "setWallpaper" and "options" elements.

Any other mode:
Reads the quotes whose imgUrl is 'favorite' from the local quotes.db database (created from the bundled asset) with the Room library, 
adds them to the quotes list of the HSQuoteFavorites object and updates its UI on the main thread. 
If reading fails, another UI task runs instead.*/

public final class DataLoadTask implements Runnable {
    /**
     * 0 expects an HSPopularDetail and any other value an HSQuoteFavorites; a mismatch fails the cast.
     */
    public final int mode;
    public final AppCompatActivity activity;
    
    public DataLoadTask(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                HSPopularDetail detail = (HSPopularDetail) activity;

                Intrinsics.checkNotNullParameter(detail, "this$0");
                // Only a non-null result from takeAd() reveals the buttons. With none, the load
                // view stays visible and nothing else changes.
                if (AdController2.Companion.getInstance().takeAd() != null) {
                    ActivityPopularDetailBinding loadBinding = detail.DetailBinding;
                    if (loadBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("DetailBinding");
                        throw null;
                    }
                    View loadView = loadBinding.load;
                    Intrinsics.checkNotNullExpressionValue(loadView, "DetailBinding.load");
                    // These are direct view changes, so this branch has to run on the UI thread.
                    loadView.setVisibility(View.GONE);
                    ActivityPopularDetailBinding wallpaperBinding = detail.DetailBinding;
                    if (wallpaperBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("DetailBinding");
                        throw null;
                    }
                    View wallpaperView = wallpaperBinding.setWallpaper;
                    Intrinsics.checkNotNullExpressionValue(wallpaperView, "DetailBinding.setWallpaper");
                    wallpaperView.setVisibility(View.VISIBLE);
                    ActivityPopularDetailBinding optionsBinding = detail.DetailBinding;
                    if (optionsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("DetailBinding");
                        throw null;
                    }
                    View optionsView = optionsBinding.options;
                    Intrinsics.checkNotNullExpressionValue(optionsView, "DetailBinding.options");
                    optionsView.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                HSQuoteFavorites quoteFavorites = (HSQuoteFavorites) activity;

                Intrinsics.checkNotNullParameter(quoteFavorites, "this$0");
                try {
                    // A new database instance is built on every run. createFromAsset copies the
                    // bundled file only when quotes.db does not exist yet. Room rejects
                    // main-thread queries by default, and such a rejection would land in the catch
                    // below.
                    RoomDatabase.Builder<ThumbDatabase> builder = Room.databaseBuilder(App.Companion.getInstance(), ThumbDatabase.class, "quotes.db");
                    builder.createFromAsset("database/quotes.db");
                    ThumbDatabase database = builder.build();
                    List<ThumbCategory> result = database.quoteDao().getFavorites();
                    database.close();
                    for (ThumbCategory item : result) {
                        // Quotes are appended, not replaced, so a second run adds each favourite
                        // again.
                        quoteFavorites.quotes.add(new QuoteItem(item.getId(), item.getText(), 0, 60));
                    }
                    // Posted only after the whole list is filled, so UiRunnable mode 1 sees the
                    // final count.
                    quoteFavorites.runOnUiThread(new UiRunnable(quoteFavorites, 1));
                } catch (Exception e) {
                    quoteFavorites.runOnUiThread(new FavoritesTask(quoteFavorites, 2));
                }

            }
        }
    }
}

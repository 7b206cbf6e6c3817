/*
 * Mode 0 sleeps for a full second between two posts, so it belongs on a background thread. The
 * other branch changes views, so it belongs on the UI thread, which is how DataLoadTask posts it
 * with runOnUiThread. Any Throwable, checked ones included, leaves run() unchanged through
 * sneakyThrow.
 */
package ads.callbacks;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrinix.thumb.AdController2;
import com.lanrinix.thumb.HSPopularDetail;
import com.lanrinix.thumb.R;
import com.lanrinix.thumb.quote.HSQuoteFavorites;

import app.quote.actions.FavoritesUpdate;
import app.quote.actions.FavoritesUpdateCopy;
import databinding.FavoritesBinding;
import kotlin.jvm.internal.Intrinsics;

/* Mode 0 posts two UI tasks to HSPopularDetail, one second apart. Any other mode updates HSQuoteFavorites: with one or more
quotes it hooks into the native ad cache, with none it hides the progress bar and shows the "no data" text.*/

public final class UiRunnable implements Runnable {
    /**
     * Picks the branch in run(). 0 expects an HSPopularDetail and any other value an HSQuoteFavorites; a
     * mismatched activity fails the cast with ClassCastException.
     */
    public final int mode;

    /**
     * Cast in run() to the type the mode requires.
     */
    public final AppCompatActivity activity;

    @Override
    public final void run() {
        try {
            switch (mode) {
                case 0: {
                    HSPopularDetail detail = (HSPopularDetail) activity;
                    Intrinsics.checkNotNullParameter(detail, "this$0");
                    // Task 2 is queued before task 1, with the sleep between them.
                    detail.runOnUiThread(new CopyDialogRunnable(detail, 2));
                    // Blocks the calling thread. If that thread is the UI thread, both posted
                    // tasks wait until run() returns.
                    Thread.sleep(1000L);
                    detail.runOnUiThread(new CopyDialogRunnable(detail, 1));
                    break;
                }
                default: {
                    
                    HSQuoteFavorites quoteFavorites = (HSQuoteFavorites) activity;
                    Intrinsics.checkNotNullParameter(quoteFavorites, "this$0");
                    if (!quoteFavorites.quotes.isEmpty()) {
                        if (quoteFavorites.quotes.size() >= 1) {
                            // While a load is in progress, FavoritesUpdate is stored as
                            // onLoadFinished instead of starting a second load. It replaces any
                            // callback stored there before.
                            if (AdController2.Companion.getInstance().loading) {
                                AdController2.Companion.getInstance().onLoadFinished = new FavoritesUpdate(quoteFavorites);
                            } else {
                                // With no load running, a new one starts on adUnitIdSecondary,
                                // with FavoritesUpdateCopy as its callback.
                                AdController2.Companion.getInstance().load(AdController2.Companion.getInstance().adUnitIdSecondary, new FavoritesUpdateCopy(quoteFavorites));
                            }
                        }
                    } else {
                        // An empty list needs the binding. If it is unset, this throws before any
                        // view changes.
                        FavoritesBinding progressBinding = quoteFavorites.binding;
                        if (progressBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View view = progressBinding.progressBar;
                        Intrinsics.checkNotNullExpressionValue(view, "binding.progressBar");
                        view.setVisibility(View.GONE);
                        FavoritesBinding sizeBinding = quoteFavorites.binding;
                        if (sizeBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // setTextSize(float) is in scaled pixels, so 20 scales with the user's
                        // font size setting.
                        sizeBinding.statusText.setTextSize(20.0f);
                        FavoritesBinding messageBinding = quoteFavorites.binding;
                        if (messageBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        messageBinding.statusText.setText(quoteFavorites.getString(R.string.no_data));
                    }
                    break;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only gives run() an ending statement on
            // this path.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Nothing here checks that mode and activity type match. A mismatch shows up only when run()
     * casts.
     */
    public UiRunnable(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * The unchecked cast to T hides checked exceptions from Java's checks, so run() can pass on
     * InterruptedException without declaring it. At run time the cast is erased and the original
     * Throwable is thrown as is.
     */
    private static  <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

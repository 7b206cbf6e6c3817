/*
 * Reveals a screen's controls or refreshes its list once some earlier work has finished, with the
 * branch picked by kind. Kind 0 treats the activity as an HSPopularDetail: when AdController2
 * hands back an ad, it hides the loader and shows the wallpaper button and the options. Any other
 * kind treats it as an HSQuoteDetail: it redraws the list adapter and then calls loadAds. A
 * missing binding or adapter raises UninitializedPropertyAccessException rather than being
 * skipped.
 */
package ads.callbacks;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrinix.thumb.HSPopularDetail;
import com.lanrinix.thumb.AdController2;
import com.lanrinix.thumb.quote.HSQuoteDetail;

import databinding.ActivityPopularDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DetailRefreshRunnable implements Runnable {
    /**
     * 0 selects the popular-detail branch and any other value selects the quote-detail branch. The
     * activity must be of the matching type, or the cast throws ClassCastException.
     */
    public final int kind;
    public final AppCompatActivity activity;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                HSPopularDetail popularDetail = (HSPopularDetail) this.activity;
                Intrinsics.checkNotNullParameter(popularDetail, "this$0");
                // The returned ad is not used here. Only whether one exists decides the outcome,
                // and when it is null the loader stays visible and nothing else changes.
                if (AdController2.Companion.getInstance().takeAd() != null) {
                    ActivityPopularDetailBinding detailBinding = popularDetail.DetailBinding;
                    if (detailBinding != null) {
                        View load = detailBinding.load;
                        Intrinsics.checkNotNullExpressionValue(load, "DetailBinding.load");
                        // Hiding the loader comes first, then the wallpaper button and options are shown.
                        load.setVisibility(View.GONE);
                        // The binding field is read again before each view, and a null at any step
                        // throws naming DetailBinding.
                        ActivityPopularDetailBinding detailBinding2 = popularDetail.DetailBinding;
                        if (detailBinding2 != null) {
                            View setWallpaper = detailBinding2.setWallpaper;
                            Intrinsics.checkNotNullExpressionValue(setWallpaper, "DetailBinding.setWallpaper");
                            setWallpaper.setVisibility(View.VISIBLE);
                            ActivityPopularDetailBinding detailBinding3 = popularDetail.DetailBinding;
                            if (detailBinding3 != null) {
                                View options = detailBinding3.options;
                                Intrinsics.checkNotNullExpressionValue(options, "DetailBinding.options");
                                options.setVisibility(View.VISIBLE);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("DetailBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("DetailBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("DetailBinding");
                    throw null;
                }
                return;
            default:
                HSQuoteDetail quoteDetail = (HSQuoteDetail) this.activity;
                Intrinsics.checkNotNullParameter(quoteDetail, "this$0");
                // A null adapter throws before any refresh, so loadAds runs only after
                // notifyDataSetChanged has redrawn every item.
                RecyclerView.Adapter<?> adapter = quoteDetail.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    quoteDetail.loadAds();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
        }
    }

    /**
     * The activity comes first and the selector second, which is the reverse of the field order.
     */
    public DetailRefreshRunnable(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}

/*
 * One click handler shared by four screens. The mode picks the action: close a quote detail after
 * asking for an interstitial, save a rating and maybe open the store page, close the category
 * screen, or pass the click to HSQuotes. The target is stored as Object and cast in each branch.
 */
package ads.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.lanrinix.thumb.App;
import com.lanrinix.thumb.InterstitialManager;
import com.lanrinix.thumb.RatingDialog;
import com.lanrinix.thumb.quote.HSCategory;
import com.lanrinix.thumb.quote.HSQuoteDetail;
import com.lanrinix.thumb.quote.HSQuotes;

import databinding.RatingDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Picks the branch and the expected type of target: 0 HSQuoteDetail, 1 RatingDialog, 2
     * HSCategory, any other value HSQuotes. A mismatch fails the cast.
     */
    public final int mode;

    public final Object target;

    public MultiClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

        @Override
        public final void onClick(View view) {
            
            switch (mode) {
                case 0: {
                    HSQuoteDetail quoteDetail = (HSQuoteDetail) target;
                    Intrinsics.checkNotNullParameter(quoteDetail, "this$0");
                    // The interstitial is requested before finish(), with the detail activity as
                    // the context it is shown from.
                    InterstitialManager.Companion.getInstance().showInterstitial(quoteDetail);
                    quoteDetail.finish();
                    break;
                }
                case 1: {
                    RatingDialog dialog = (RatingDialog) target;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    RatingDialogBinding dialogBinding = dialog.activityDialog;
                    if (dialogBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityDialog");
                        throw null;
                    }
                    float rating = ((RatingBar) dialogBinding.ratingBar).getRating();
                    // The rating is saved under "rate_value" before the range check, so an
                    // out-of-range value such as 0 is stored too.
                    App.Companion.getInstance().getPreferences().edit().putFloat("rate_value", rating).apply();
                    // A rating outside 1 to 5, such as 0 when no star is set, skips both the store
                    // and the thank-you message and only dismisses the dialog.
                    if (1.0f <= rating && rating <= 5.0f) {
                        // Only ratings above 3 open the store. For example, 4.0 opens the market
                        // link, while 3.0 or 1.0 shows the thank-you toast.
                        if (rating > 3.0f) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            // Intent.FLAG_ACTIVITY_NEW_TASK is needed when starting an
                            // activity from a context that may not be an activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            StringBuilder sb = new StringBuilder();
                            sb.append("market://details?id=");
                            // The store URI uses the dialog context's own package name after the
                            // market details prefix.
                            sb.append(dialog.getContext().getPackageName());
                            intent.setData(Uri.parse(sb.toString()));
                            dialog.getContext().startActivity(intent);
                        } else {
                            Toast.makeText(dialog.getContext(), "Thank you for your support!", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Dismiss runs on every path, including ratings that are out of range.
                    dialog.dismiss();
                    break;
                }
                case 2: {
                    HSCategory categoryActivity = (HSCategory) target;
                    Intrinsics.checkNotNullParameter(categoryActivity, "this$0");
                    categoryActivity.finish();
                    break;
                }
                default: {
                    HSQuotes quotes = (HSQuotes) target;
                    // The HSQuotes instance is passed to a static handler with no null check here.
                    HSQuotes.onViewClicked(quotes);

                }
            }
        }
    }

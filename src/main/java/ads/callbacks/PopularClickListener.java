/*
 * Handles one click in three ways, chosen by kind. Kind 0 opens HSQuoteDetail from the main screen
 * with the "type" extra set to 547. Kind 1 only shows the popular-detail loading dialog with the
 * set_wait text. Any other kind opens category 6 with the label text of categorySix.
 */
package ads.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrinix.thumb.HSMainActivity;
import com.lanrinix.thumb.HSPopularDetail;
import com.lanrinix.thumb.R;
import com.lanrinix.thumb.quote.HSCategory;
import com.lanrinix.thumb.quote.HSQuoteDetail;

import databinding.CategoryBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PopularClickListener implements View.OnClickListener {
    /**
     * 0 is for HSMainActivity, 1 for HSPopularDetail and any other value for HSCategory. A
     * mismatched activity fails at the cast.
     */
    public final int kind;
    public final AppCompatActivity activity;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                HSMainActivity mainActivity = (HSMainActivity) this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intent intent = new Intent(mainActivity, HSQuoteDetail.class);
                // HSQuoteDetail reads this fixed value under "type". QuoteClickListener2 sends 546
                // to the same screen.
                intent.putExtra("type", 547);
                mainActivity.startActivity(intent);
                return;
            case 1:
                HSPopularDetail popularDetail = (HSPopularDetail) this.activity;
                Intrinsics.checkNotNullParameter(popularDetail, "this$0");
                (popularDetail.loadingDialog = new LoadingDialog(popularDetail)).show();
                LoadingDialog dialog = popularDetail.loadingDialog;
                if (dialog != null) {
                    String string = popularDetail.getString(R.string.set_wait);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.set_wait)");
                    dialog.setText(string);
                }
                return;
            default:
                HSCategory category = (HSCategory) this.activity;
                Intrinsics.checkNotNullParameter(category, "this$0");
                CategoryBinding binding = category.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The index and the label text are passed as a pair. The label's current text is
                // read at click time, so a null binding throws before openCategory runs.
                category.openCategory(6, binding.categorySix.getText().toString());
                return;
        }
    }

    public PopularClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}

/*
 * Handles one click in one of two ways, chosen by kind. Kind 0 starts HSQuoteDetail from the main
 * screen with the "type" extra set to 546. Any other kind opens category 5 on the category screen,
 * using the text of categoryFive.
 */
package ads.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrinix.thumb.HSMainActivity;
import com.lanrinix.thumb.quote.HSCategory;
import com.lanrinix.thumb.quote.HSQuoteDetail;

import databinding.CategoryBinding;
import kotlin.jvm.internal.Intrinsics;

public final class QuoteClickListener2 implements View.OnClickListener {
    /**
     * 0 expects an HSMainActivity and any other value an HSCategory, or the cast fails.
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
                // This differs from PopularClickListener's 547 only in this value, which
                // HSQuoteDetail reads under "type".
                intent.putExtra("type", 546);
                mainActivity.startActivity(intent);
                return;
            default:
                HSCategory category = (HSCategory) this.activity;
                Intrinsics.checkNotNullParameter(category, "this$0");
                CategoryBinding binding = category.binding;
                if (binding != null) {
                    // The text is read when the click happens, so the label's current value is
                    // what gets passed.
                    category.openCategory(5, binding.categoryFive.getText().toString());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    public QuoteClickListener2(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}

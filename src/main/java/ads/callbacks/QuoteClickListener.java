/*
 * The activity is stored as AppCompatActivity and cast in onClick according to mode. Pairing mode
 * 0 with anything but HSMainActivity, or another mode with anything but HSCategory, throws
 * ClassCastException at click time rather than at construction.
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

/* Mode 0 opens HSQuoteDetail from HSMainActivity with the extra "type" set to 545; any other mode opens
the fourth category of HSCategory with the title shown on its binding.*/

public final class QuoteClickListener implements View.OnClickListener {
    
    /**
     * Only 0 is special. Every other value, negative ones included, takes the category branch.
     */
    public final int mode;

    public final AppCompatActivity activity;

    public QuoteClickListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                HSMainActivity mainActivity = (HSMainActivity) activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intent intent = new Intent(mainActivity, HSQuoteDetail.class);
                // The value is put as an int extra, so the receiver has to read it with
                // getIntExtra under the same key.
                intent.putExtra("type", 545);
                mainActivity.startActivity(intent);
                break;
            }
            default: {
                HSCategory category = (HSCategory) activity;
                Intrinsics.checkNotNullParameter(category, "this$0");
                CategoryBinding binding = category.binding;
                // An unset binding throws UninitializedPropertyAccessException before any category
                // opens.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Category number 4 goes with fourthCategoryTitle. Changing one without the other
                // gives the category the wrong title.
                category.openCategory(4, binding.fourthCategoryTitle.getText().toString());
            }
        }
    }
}

/*
 * Click handler for two screens. Mode 0 starts the HSSetting activity from HSMainActivity. Any
 * other mode asks HSCategory to open category 3, titled with its thirdCategoryTitle text. The
 * activity is stored as AppCompatActivity and cast per branch, so a mode that does not match the
 * activity's type throws ClassCastException on click.
 */
package ads.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrinix.thumb.HSMainActivity;
import com.lanrinix.thumb.HSSetting;
import com.lanrinix.thumb.quote.HSCategory;

import databinding.CategoryBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NavClickListener implements View.OnClickListener {

    public final int mode;

    public final AppCompatActivity activity;

    public NavClickListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                HSMainActivity mainActivity = (HSMainActivity) activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, HSSetting.class));
                break;
            }
            default: {
                HSCategory category = (HSCategory) activity;
                Intrinsics.checkNotNullParameter(category, "this$0");
                CategoryBinding binding = category.binding;
                // binding stays null until the category screen sets it. A click before that throws
                // instead of opening anything.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The title is read at click time, so it reflects the label's current text.
                category.openCategory(3, binding.thirdCategoryTitle.getText().toString());
            }
        }
    }
}

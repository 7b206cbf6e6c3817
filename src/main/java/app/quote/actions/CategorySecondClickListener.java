/*
 * Forwards a click to the category screen by calling openCategory with 2 and the second input's
 * text. The text is read when the click happens, not when the listener is built.
 */
package app.quote.actions;

import android.view.View;

import com.lanrinix.thumb.quote.HSCategory;

import databinding.CategoryBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CategorySecondClickListener implements View.OnClickListener {
    public final HSCategory category;

    public CategorySecondClickListener(HSCategory category) {
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        HSCategory activity = this.category;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CategoryBinding binding = activity.binding;
        if (binding != null) {
            activity.openCategory(2, binding.secondInput.getText().toString());
        } else {
            // Reached only while binding is still unset, so a click before it is assigned fails
            // with UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

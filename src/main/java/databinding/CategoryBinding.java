/*
 * Gives callers typed, final references to the back image and six text views of the
 * activity_category tree, so the views are found once instead of by repeated lookups. inflate
 * builds the tree with no parent and passes it to bind. bind looks up each child id in a fixed
 * order and gives up at the first id it cannot find. Only when all are found does it cast the root
 * and call the constructor, which just stores its arguments, so a binding keeps the same views for
 * its whole life.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanrinix.thumb.R;

/** View binding for layout activity_category. */
public final class CategoryBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView back;
  @NonNull public final TextView categoryFive;
  @NonNull public final TextView categorySix;
  @NonNull public final TextView firstInput;
  @NonNull public final TextView fourthCategoryTitle;
  @NonNull public final TextView secondInput;
  @NonNull public final TextView thirdCategoryTitle;

  public CategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView categoryFive, @NonNull TextView categorySix, @NonNull TextView firstInput,
      @NonNull TextView fourthCategoryTitle, @NonNull TextView secondInput,
      @NonNull TextView thirdCategoryTitle) {
    this.rootView = rootView;
    this.back = back;
    this.categoryFive = categoryFive;
    this.categorySix = categorySix;
    this.firstInput = firstInput;
    this.fourthCategoryTitle = fourthCategoryTitle;
    this.secondInput = secondInput;
    this.thirdCategoryTitle = thirdCategoryTitle;
  }

  /**
   * Narrows ViewBinding's View-typed getRoot to LinearLayout, returning the same object bind cast,
   * so callers need no cast of their own.
   */
  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  /**
   * A null parent with attachToRoot false leaves the tree attached nowhere, and the root's own
   * layout_ attributes have no parent to interpret them; putting getRoot() on screen is left to
   * the caller.
   */
  @NonNull public static CategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_category, null, false));
  }

  @NonNull public static CategoryBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before searching, so a break out of this labeled block leaves id
    // holding the first view that was not found; for example, if categorySix is absent, back and
    // categoryFive were found, id is R.id.categorySix, and firstInput onward are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) break missingId;
      id = R.id.categoryFive;
      TextView categoryFive = ViewBindings.findChildViewById(rootView, id);
      if (categoryFive == null) break missingId;
      id = R.id.categorySix;
      TextView categorySix = ViewBindings.findChildViewById(rootView, id);
      if (categorySix == null) break missingId;
      id = R.id.firstInput;
      TextView firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) break missingId;
      id = R.id.fourthCategoryTitle;
      TextView fourthCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthCategoryTitle == null) break missingId;
      id = R.id.secondInput;
      TextView secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) break missingId;
      id = R.id.thirdCategoryTitle;
      TextView thirdCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdCategoryTitle == null) break missingId;
      // The root is cast only after all seven lookups pass, so a root of another type fails here
      // with ClassCastException rather than with the missing-view message.
      return new CategoryBinding((LinearLayout) rootView, back, categoryFive, categorySix,
          firstInput, fourthCategoryTitle, secondInput, thirdCategoryTitle);
    }
    // Reached only by a break; getResourceName turns the numeric id back into its
    // package:type/name form, so the error names the view rather than a number.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}

/*
 * Binding for the quote-detail layout: inflate hands the new layout to bind, which finds button
 * and recyclerView by id, in that order, and throws naming the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanrinix.thumb.R;

/** View binding for layout activity_quote_detail. */
public final class ActivityQuoteDetailBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView button;
  @NonNull public final RecyclerView recyclerView;

  public ActivityQuoteDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull public static ActivityQuoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached to a parent; the caller adds the root to its window.
    return bind(inflater.inflate(R.layout.activity_quote_detail, null, false));
  }

  @NonNull public static ActivityQuoteDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup, so the throw below reports the right view.
      id = R.id.button;
      ImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) break missingId;
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      // The root is cast to LinearLayout, matching the field type.
      return new ActivityQuoteDetailBinding((LinearLayout) rootView, button, recyclerView);
    }
    // Reached only by a break; getResourceName turns the id into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}

/*
 * Binds a RatingBar and a submit TextView. inflate builds rating_dialog with no parent. bind finds
 * ratingBar and then submit, throwing for the first that is missing, before it casts the root to
 * LinearLayout and stores both.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanrinix.thumb.R;

/** View binding for layout rating_dialog. */
public final class RatingDialogBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final RatingBar ratingBar;
  @NonNull public final TextView submit;

  public RatingDialogBinding(@NonNull LinearLayout rootView, @NonNull RatingBar ratingBar,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.submit = submit;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  /**
   * With no parent the tree is unattached, so the caller must attach getRoot() itself.
   */
  @NonNull public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.rating_dialog, null, false));
  }

  @NonNull public static RatingDialogBinding bind(@NonNull View rootView) {
    int id;
    // If ratingBar is absent, the break comes before submit is searched and the message names
    // ratingBar.
    missingId: {
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) break missingId;
      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) break missingId;
      return new RatingDialogBinding((LinearLayout) rootView, ratingBar, submit);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}

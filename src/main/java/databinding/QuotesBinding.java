/*
 * Gives the quotes screen typed references to its back image, title, RecyclerView list,
 * noDataLayout and noDataText, and a progress indicator with its progressBar layout. inflate
 * builds activity_quotes with no parent and passes the tree to bind. bind searches the seven child
 * ids in a fixed order and gives up at the first missing one. It casts the root to LinearLayout
 * only after all are found, and the constructor only stores its arguments.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanrinix.thumb.R;

/** View binding for layout activity_quotes. */
public final class QuotesBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView back;
  @NonNull public final RecyclerView list;
  @NonNull public final LinearLayout noDataLayout;
  @NonNull public final TextView noDataText;
  @NonNull public final LinearProgressIndicator progress;
  @NonNull public final LinearLayout progressBar;
  @NonNull public final TextView title;

  public QuotesBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView list, @NonNull LinearLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull LinearProgressIndicator progress, @NonNull LinearLayout progressBar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.progress = progress;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  /**
   * The tree is built without a parent and left unattached; the caller puts getRoot() on screen.
   */
  @NonNull public static QuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_quotes, null, false));
  }

  @NonNull public static QuotesBinding bind(@NonNull View rootView) {
    int id;
    // Each search is preceded by setting id, so a break leaves it on the first absent view; with
    // noDataText missing, back, list and noDataLayout were found and progress, progressBar and
    // title are skipped.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) break missingId;
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) break missingId;
      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) break missingId;
      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) break missingId;
      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) break missingId;
      id = R.id.progressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) break missingId;
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      // The cast happens after every lookup, so a root of the wrong type gives ClassCastException,
      // not the missing-view error.
      return new QuotesBinding((LinearLayout) rootView, back, list, noDataLayout, noDataText,
          progress, progressBar, title);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}

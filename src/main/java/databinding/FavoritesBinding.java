/*
 * Gives the favorites screen typed references to a back image, a RecyclerView list, a linear
 * progress indicator, a progressBar layout and a status text. inflate builds the
 * activity_favorites tree with no parent and hands it to bind. bind looks up the five child ids in
 * order and stops at the first absent one. Only then does it cast the root to LinearLayout and
 * store everything through the constructor.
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

/** View binding for layout activity_favorites. */
public final class FavoritesBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView back;
  @NonNull public final RecyclerView list;
  @NonNull public final LinearProgressIndicator progress;
  @NonNull public final LinearLayout progressBar;
  @NonNull public final TextView statusText;

  public FavoritesBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView list, @NonNull LinearProgressIndicator progress,
      @NonNull LinearLayout progressBar, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.progress = progress;
    this.progressBar = progressBar;
    this.statusText = statusText;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  /**
   * No parent and attachToRoot false: the tree is left unattached, so the caller must put
   * getRoot() on screen itself.
   */
  @NonNull public static FavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_favorites, null, false));
  }

  @NonNull public static FavoritesBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its search, so a break leaves id on the first missing view; if
    // progress is absent, the message names it, and progressBar and statusText are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) break missingId;
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) break missingId;
      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) break missingId;
      id = R.id.progressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) break missingId;
      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) break missingId;
      return new FavoritesBinding((LinearLayout) rootView, back, list, progress, progressBar,
          statusText);
    }
    // Reachable only through a break; the resource name comes from whichever id was assigned last.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}

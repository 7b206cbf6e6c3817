/*
 * Binding for the single-quote screen: inflate builds the layout and passes it to bind, which
 * looks up each required child by id in a fixed order. bind either returns a binding holding all
 * eight views or throws naming the first one not found. HSPopularDetail calls inflate once in
 * onCreate and reads the fields afterwards.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanrinix.thumb.R;

/** View binding for layout activity_popular_detail. */
public final class ActivityPopularDetailBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView back;
  @NonNull public final TextView copy;
  @NonNull public final TextView download;
  @NonNull public final FrameLayout load;
  @NonNull public final LinearLayout options;
  @NonNull public final LinearProgressIndicator progressIndicator;
  @NonNull public final TextView quoteText;
  @NonNull public final TextView setWallpaper;

  public ActivityPopularDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView copy, @NonNull TextView download, @NonNull FrameLayout load,
      @NonNull LinearLayout options, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull TextView quoteText, @NonNull TextView setWallpaper) {
    this.rootView = rootView;
    this.back = back;
    this.copy = copy;
    this.download = download;
    this.load = load;
    this.options = options;
    this.progressIndicator = progressIndicator;
    this.quoteText = quoteText;
    this.setWallpaper = setWallpaper;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull public static ActivityPopularDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the unattached layout root; the activity
    // attaches it through setContentView.
    return bind(inflater.inflate(R.layout.activity_popular_detail, null, false));
  }

  @NonNull public static ActivityPopularDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; the block cannot end
    // normally, because its last step returns.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) break missingId;
      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) break missingId;
      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) break missingId;
      id = R.id.load;
      FrameLayout load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) break missingId;
      id = R.id.options;
      LinearLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) break missingId;
      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) break missingId;
      id = R.id.quoteText;
      TextView quoteText = ViewBindings.findChildViewById(rootView, id);
      if (quoteText == null) break missingId;
      id = R.id.setWallpaper;
      TextView setWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (setWallpaper == null) break missingId;
      // The root cast assumes the layout's top element is a LinearLayout; any other type fails
      // here with ClassCastException.
      return new ActivityPopularDetailBinding((LinearLayout) rootView, back, copy, download, load,
          options, progressIndicator, quoteText, setWallpaper);
    }
    // Example: if the layout lacks copy, id holds R.id.copy and the message ends with the full
    // resource name, such as package:id/copy.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}

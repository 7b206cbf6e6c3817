/*
 * Binding for the settings screen: inflate builds activity_setting without a parent, and bind
 * collects its six required children (about, backPressed, category, natLayout, privacy and rate),
 * checking them in that order. The first one not found stops the search and is named in a
 * NullPointerException. Otherwise all six and the root LinearLayout go into a holder of final
 * fields.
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
import com.lanrinix.thumb.R;

/** View binding for layout activity_setting. */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView about;
  @NonNull public final ImageView backPressed;
  @NonNull public final TextView category;
  @NonNull public final FrameLayout natLayout;
  @NonNull public final TextView privacy;
  @NonNull public final TextView rate;

  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView about,
      @NonNull ImageView backPressed, @NonNull TextView category, @NonNull FrameLayout natLayout,
      @NonNull TextView privacy, @NonNull TextView rate) {
    this.rootView = rootView;
    this.about = about;
    this.backPressed = backPressed;
    this.category = category;
    this.natLayout = natLayout;
    this.privacy = privacy;
    this.rate = rate;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_setting, null, false));
  }

  @NonNull public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the failure message names the view that broke out.
    int id;
    // Each null result breaks out to the throw; only a complete set reaches the return.
    missingId: {
      id = R.id.about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) break missingId;
      id = R.id.backPressed;
      ImageView backPressed = ViewBindings.findChildViewById(rootView, id);
      if (backPressed == null) break missingId;
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) break missingId;
      id = R.id.natLayout;
      FrameLayout natLayout = ViewBindings.findChildViewById(rootView, id);
      if (natLayout == null) break missingId;
      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) break missingId;
      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) break missingId;
      // Casting the root fails with ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, about, backPressed, category,
          natLayout, privacy, rate);
    }
    // For example, a layout without rate throws with id still set to R.id.rate, so the message
    // ends in id/rate.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}

/*
 * Binds a view tree whose FrameLayout root holds one TextView, adHeadline; bind searches the root
 * for it and casts the root only once it is found. bind can be handed a root already inflated
 * inside a larger layout, as NativeAdItemBinding.bind does.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanrinix.thumb.R;

/** View binding for layout native_ad. */
public final class NativeAdBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;
  @NonNull public final TextView adHeadline;

  public NativeAdBinding(@NonNull FrameLayout rootView, @NonNull TextView adHeadline) {
    this.rootView = rootView;
    this.adHeadline = adHeadline;
  }

  @Override @NonNull public FrameLayout getRoot() { return rootView; }

  @NonNull public static NativeAdBinding bind(@NonNull View rootView) {
    int id;
    // The only id ever assigned is R.id.adHeadline, so a break always reports that view.
    missingId: {
      id = R.id.adHeadline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) break missingId;
      return new NativeAdBinding((FrameLayout) rootView, adHeadline);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}

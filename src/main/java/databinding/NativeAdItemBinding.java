/*
 * Binds a row whose LinearLayout root holds a FrameLayout container and a nested native-ad view.
 * bind finds container, then the nativeAd view, and passes that view to NativeAdBinding.bind, so
 * the nested headline lookup runs before this root is cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanrinix.thumb.R;

/** View binding for layout native_ad_item. */
public final class NativeAdItemBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final FrameLayout container;
  @NonNull public final NativeAdBinding nativeAd;

  public NativeAdItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull NativeAdBinding nativeAd) {
    this.rootView = rootView;
    this.container = container;
    this.nativeAd = nativeAd;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    return bind(inflater.inflate(R.layout.native_ad_item, parent, false));
  }

  @NonNull public static NativeAdItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) break missingId;
      id = R.id.nativeAd;
      // Found as a plain View because NativeAdBinding.bind checks it instead, casting it to
      // FrameLayout there.
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) break missingId;
      // A missing adHeadline throws from inside this call with the nested binding's message, not
      // from the block below.
      NativeAdBinding nativeAdBinding = NativeAdBinding.bind(nativeAd);
      return new NativeAdItemBinding((LinearLayout) rootView, container, nativeAdBinding);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}

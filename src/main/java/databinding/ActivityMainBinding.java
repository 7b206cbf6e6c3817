/*
 * Holds the home layout's views as public final fields, so HSMainActivity reads them without
 * lookups; the constructor only stores the references, and getRoot returns the top-level layout.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** View binding for layout activity_main; built by HSMainActivity. */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot.
   */
  @NonNull public final LinearLayoutCompat rootView;
  @NonNull public final LinearLayoutCompat itemHot;
  @NonNull public final LinearLayoutCompat itemLike;
  @NonNull public final CardView itemMore;
  @NonNull public final TextView likes;
  @NonNull public final FrameLayout natLayout;
  /**
   * A nested binding, not a view; AdHandle.bind fills its headline and makes its root visible.
   */
  @NonNull public final NativeAdBinding nativeAd;
  @NonNull public final RatingBar rating;
  @NonNull public final ImageView setting;
  @NonNull public final LinearLayoutCompat suggested;

  /**
   * Every argument is annotated NonNull, and the references are stored as given, with no check.
   */
  public ActivityMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat itemHot, @NonNull LinearLayoutCompat itemLike,
      @NonNull CardView itemMore, @NonNull TextView likes, @NonNull FrameLayout natLayout,
      @NonNull NativeAdBinding nativeAd, @NonNull RatingBar rating, @NonNull ImageView setting,
      @NonNull LinearLayoutCompat suggested) {
    this.rootView = rootView;
    this.itemHot = itemHot;
    this.itemLike = itemLike;
    this.itemMore = itemMore;
    this.likes = likes;
    this.natLayout = natLayout;
    this.nativeAd = nativeAd;
    this.rating = rating;
    this.setting = setting;
    this.suggested = suggested;
  }

  /**
   * Returns the narrower LinearLayoutCompat type, which ViewBinding's View return type allows.
   */
  @Override @NonNull public LinearLayoutCompat getRoot() { return rootView; }
}

/*
 * Bundles typed references under one ConstraintLayout root: a back image, a card, a frame, a
 * nested native-ad binding, and three numbered groups of views (text, copyText with textCopy, like
 * with textLikes, each 1 to 3). It only stores what its constructor receives, so whoever builds it
 * must already have found every view; nothing here searches for, checks or casts them.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for layout activity_more_recommend; built by HSMoreRecommend. */
public final class DetailBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final ImageView backPressed;
  @NonNull public final LinearLayoutCompat copyText1;
  @NonNull public final LinearLayoutCompat copyText2;
  @NonNull public final LinearLayoutCompat copyText3;
  @NonNull public final CardView itemMore;
  @NonNull public final LinearLayoutCompat like1;
  @NonNull public final LinearLayoutCompat like2;
  @NonNull public final LinearLayoutCompat like3;
  @NonNull public final FrameLayout natLayout;
  /**
   * Holds a whole nested binding rather than a View: its frame and headline are reached as
   * nativeAd.getRoot() and nativeAd.adHeadline.
   */
  @NonNull public final NativeAdBinding nativeAd;
  @NonNull public final TextView text1;
  @NonNull public final TextView text2;
  @NonNull public final TextView text3;
  @NonNull public final TextView textCopy1;
  @NonNull public final TextView textCopy2;
  @NonNull public final TextView textCopy3;
  @NonNull public final TextView textLikes1;
  @NonNull public final TextView textLikes2;
  @NonNull public final TextView textLikes3;

  public DetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backPressed,
      @NonNull LinearLayoutCompat copyText1, @NonNull LinearLayoutCompat copyText2,
      @NonNull LinearLayoutCompat copyText3, @NonNull CardView itemMore,
      @NonNull LinearLayoutCompat like1, @NonNull LinearLayoutCompat like2,
      @NonNull LinearLayoutCompat like3, @NonNull FrameLayout natLayout,
      @NonNull NativeAdBinding nativeAd, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView textCopy1, @NonNull TextView textCopy2,
      @NonNull TextView textCopy3, @NonNull TextView textLikes1, @NonNull TextView textLikes2,
      @NonNull TextView textLikes3) {
    this.rootView = rootView;
    this.backPressed = backPressed;
    this.copyText1 = copyText1;
    this.copyText2 = copyText2;
    this.copyText3 = copyText3;
    this.itemMore = itemMore;
    this.like1 = like1;
    this.like2 = like2;
    this.like3 = like3;
    this.natLayout = natLayout;
    this.nativeAd = nativeAd;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textCopy1 = textCopy1;
    this.textCopy2 = textCopy2;
    this.textCopy3 = textCopy3;
    this.textLikes1 = textLikes1;
    this.textLikes2 = textLikes2;
    this.textLikes3 = textLikes3;
  }

  /**
   * Returns rootView typed as ConstraintLayout rather than View, so callers need no cast.
   */
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }
}

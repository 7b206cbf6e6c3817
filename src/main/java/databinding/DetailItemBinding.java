/*
 * Turns an already inflated row into typed references to its two LinearLayoutCompat views and
 * three text views. bind searches the given root for copyText, like, text, textCopy and textLikes
 * in that order and gives up at the first one it cannot find. Only then does it cast the root to
 * LinearLayout and call the constructor, which just stores the views.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanrinix.thumb.R;

/** View binding for layout detail_item. */
public final class DetailItemBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final LinearLayoutCompat copyText;
  @NonNull public final LinearLayoutCompat like;
  @NonNull public final TextView text;
  @NonNull public final TextView textCopy;
  @NonNull public final TextView textLikes;

  public DetailItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayoutCompat copyText,
      @NonNull LinearLayoutCompat like, @NonNull TextView text, @NonNull TextView textCopy,
      @NonNull TextView textLikes) {
    this.rootView = rootView;
    this.copyText = copyText;
    this.like = like;
    this.text = text;
    this.textCopy = textCopy;
    this.textLikes = textLikes;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull public static DetailItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it still names the view that was missing; if
    // like is absent, id is R.id.like and text, textCopy and textLikes are never searched.
    missingId: {
      id = R.id.copyText;
      LinearLayoutCompat copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) break missingId;
      id = R.id.like;
      LinearLayoutCompat like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) break missingId;
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) break missingId;
      id = R.id.textCopy;
      TextView textCopy = ViewBindings.findChildViewById(rootView, id);
      if (textCopy == null) break missingId;
      id = R.id.textLikes;
      TextView textLikes = ViewBindings.findChildViewById(rootView, id);
      if (textLikes == null) break missingId;
      // The LinearLayout cast runs only after all five views are found, so a wrongly typed root
      // fails with ClassCastException, not the missing-view error.
      return new DetailItemBinding((LinearLayout) rootView, copyText, like, text, textCopy,
          textLikes);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}

/*
 * Wraps a FrameLayout root with no child views referenced, so bind has nothing to look up and only
 * casts.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.lanrinix.thumb.R;

/** View binding for layout item_quote_frame. */
public final class ItemQuoteFrameBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  public ItemQuoteFrameBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override @NonNull public FrameLayout getRoot() { return rootView; }

  @NonNull public static ItemQuoteFrameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    return bind(inflater.inflate(R.layout.item_quote_frame, parent, false));
  }

  @NonNull public static ItemQuoteFrameBinding bind(@NonNull View rootView) {
    // No ids are checked; a root that is not a FrameLayout throws ClassCastException here.
    return new ItemQuoteFrameBinding((FrameLayout) rootView);
  }
}

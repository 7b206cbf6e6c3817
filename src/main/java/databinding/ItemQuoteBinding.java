/*
 * Binds one item_quote row. inflate builds it against the given parent without adding it. bind
 * finds container, textCopy and textQuote in that order, stopping at the first that is missing,
 * before it casts the root and stores the three views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanrinix.thumb.R;

/** View binding for layout item_quote. */
public final class ItemQuoteBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final LinearLayout container;
  @NonNull public final TextView textCopy;
  @NonNull public final TextView textQuote;

  public ItemQuoteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView textCopy, @NonNull TextView textQuote) {
    this.rootView = rootView;
    this.container = container;
    this.textCopy = textCopy;
    this.textQuote = textQuote;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  /**
   * The parent lets the inflater give the root layout params suited to it, while attachToRoot
   * false leaves adding the view to the caller, as RecyclerView requires of item views; a null
   * parent is accepted and then behaves like the no-parent inflates.
   */
  @NonNull public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    return bind(inflater.inflate(R.layout.item_quote, parent, false));
  }

  @NonNull public static ItemQuoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) break missingId;
      id = R.id.textCopy;
      TextView textCopy = ViewBindings.findChildViewById(rootView, id);
      if (textCopy == null) break missingId;
      id = R.id.textQuote;
      TextView textQuote = ViewBindings.findChildViewById(rootView, id);
      if (textQuote == null) break missingId;
      return new ItemQuoteBinding((LinearLayout) rootView, container, textCopy, textQuote);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}

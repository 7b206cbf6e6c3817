/*
 * Splash-screen binding holding only the root layout; FirstLaunchCallback posts the splash timeout
 * on that root, 8000 ms for ad-campaign users and 3000 ms otherwise.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for layout activity_start; built by HSAppStart. */
public final class ActivityStartBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  public ActivityStartBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }
}

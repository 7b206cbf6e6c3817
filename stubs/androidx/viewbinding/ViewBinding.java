// Stand-in for androidx.viewbinding (view binding runtime), which no registry here serves: called members only.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

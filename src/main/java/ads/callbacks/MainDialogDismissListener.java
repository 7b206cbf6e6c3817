/*
 * Dismiss handler that drops HSMainActivity's reference to its rating dialog once the dialog
 * closes.
 */
package ads.callbacks;

import android.content.DialogInterface;

import com.lanrinix.thumb.HSMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainDialogDismissListener implements DialogInterface.OnDismissListener {
    public final HSMainActivity activity;

        public MainDialogDismissListener(HSMainActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onDismiss(DialogInterface dialog) {
            HSMainActivity mainActivity = activity;
            // Throws if the listener was built with a null activity.
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            mainActivity.ratingDialog = null;
        }
    }

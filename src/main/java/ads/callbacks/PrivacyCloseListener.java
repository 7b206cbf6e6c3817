package ads.callbacks;

import android.view.View;

import com.lanrinix.thumb.Privacy;

import kotlin.jvm.internal.Intrinsics;

/* This method is an event handler used to respond to user click events: it closes the Privacy activity 
when the view is clicked.*/

public final class PrivacyCloseListener implements View.OnClickListener {
    public final Privacy privacy;

    public PrivacyCloseListener(Privacy privacy) {
        this.privacy = privacy;
    }

    /**
     * The clicked view is ignored; any click finishes the Privacy activity given to the
     * constructor. A null privacy throws here.
     */
    @Override
    public final void onClick(View view) {
        Privacy activity = privacy;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}

/*
 * Closes the HSPopularDetail screen it was built with by calling finish() on it whenever the bound
 * view is clicked.
 */
package ads.callbacks;

import android.view.View;

import com.lanrinix.thumb.HSPopularDetail;

import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener implements View.OnClickListener {
    public final HSPopularDetail activity;

    @Override
    public final void onClick(View view) {
        HSPopularDetail popularDetail = this.activity;
        Intrinsics.checkNotNullParameter(popularDetail, "this$0");
        popularDetail.finish();
    }

    public FinishClickListener(HSPopularDetail popularDetail) {
        this.activity = popularDetail;
    }
}

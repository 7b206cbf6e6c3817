package ads.callbacks;

import android.os.Build;
import android.view.View;

import com.lanrinix.thumb.HSPopularDetail;
import com.lanrinix.thumb.R;

import app.tasks.QuoteLikeTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import v6.g;

/**
 * Download button: it either requests storage permissions or starts the download work on a new
 * thread.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final HSPopularDetail activity;

    @Override
    public final void onClick(View view) {
        String string;
        HSPopularDetail popularDetail = this.activity;
        final int defaultState = HSPopularDetail.defaultState;
        g.g(popularDetail, "this$0");
        if (z.a_2.a(popularDetail, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            EmptyCallback emptyUnit = EmptyCallback.INSTANCE;
            // The permission list has to be mutable, because the write permission is appended to
            // it below.
            List permissions = b4.v.m(new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
            // Before API 29, write access is requested together with read access.
            if (Build.VERSION.SDK_INT < 29) {
                permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            ArrayList missing = new ArrayList();
            for (String next : (List<String>) permissions) {
                if (z.a_2.a(popularDetail, next) != 0) {
                    missing.add(next);
                }
            }
            String[] permissionArray = new String[missing.size()];
            if (!missing.isEmpty()) {
                // Only the permissions still missing are requested, with request code 1. If none
                // are missing, nothing is requested.
                y.a_2.c(popularDetail, (String[]) missing.toArray(permissionArray), 1);
            } else {
                Objects.requireNonNull(emptyUnit);
            }
        } else {
            (popularDetail.loadingDialog = new LoadingDialog(popularDetail)).show();
            LoadingDialog dialog = popularDetail.loadingDialog;
            if (dialog != null) {
                string = popularDetail.getString(R.string.down_wait);
                g.f(string, "getString(R.string.down_wait)");
                dialog.setText(string);
            }
            // The work runs on a plain background thread. The dialog shown above stays open until
            // that work changes it.
            new Thread(new QuoteLikeTask(popularDetail, 2)).start();
        }
    }

    public DownloadClickListener(HSPopularDetail popularDetail) {
        this.activity = popularDetail;
    }
}

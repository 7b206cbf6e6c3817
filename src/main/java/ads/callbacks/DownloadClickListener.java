/*
 * Handles the download button on the popular-detail screen. If reading external storage is not yet
 * allowed, it asks for the storage permissions still missing and does nothing more on this click.
 * Once reading is allowed, it shows a loading dialog with the wait text and runs QuoteLikeTask
 * with selector 2 on a new background thread.
 */
package ads.callbacks;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.lanrinix.thumb.HSPopularDetail;
import com.lanrinix.thumb.R;

import app.tasks.QuoteLikeTask;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadClickListener implements View.OnClickListener {
    public final HSPopularDetail activity;

    @Override
    public final void onClick(View view) {
        String string;
        HSPopularDetail popularDetail = this.activity;
        Intrinsics.checkNotNullParameter(popularDetail, "this$0");
        // Only the read permission decides which branch runs.
        if (ContextCompat.checkSelfPermission(popularDetail, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            EmptyUnitLambda emptyUnit = EmptyUnitLambda.INSTANCE;
            List permissions = CollectionsKt.mutableListOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
            // Below Android 10 (Q), write access is asked for as well. For example, API 28 builds
            // [READ, WRITE], while API 30 builds only [READ].
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            // Only permissions not yet granted are kept, so one already granted is never requested
            // again.
            ArrayList missing = new ArrayList();
            for (String next : (List<String>) permissions) {
                if (ContextCompat.checkSelfPermission(popularDetail, next) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(next);
                }
            }
            String[] permissionArray = new String[missing.size()];
            if (!missing.isEmpty()) {
                // Request code 1 is what the activity's onRequestPermissionsResult receives. The
                // user has to tap again after granting.
                ActivityCompat.requestPermissions(popularDetail, (String[]) missing.toArray(permissionArray), 1);
            } else {
                Objects.requireNonNull(emptyUnit);
            }
        } else {
            (popularDetail.loadingDialog = new LoadingDialog(popularDetail)).show();
            LoadingDialog dialog = popularDetail.loadingDialog;
            if (dialog != null) {
                string = popularDetail.getString(R.string.down_wait);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.down_wait)");
                dialog.setText(string);
            }
            // The task runs off the UI thread, so the click returns while the dialog stays up.
            new Thread(new QuoteLikeTask(popularDetail, 2)).start();
        }
    }

    public DownloadClickListener(HSPopularDetail popularDetail) {
        this.activity = popularDetail;
    }
}

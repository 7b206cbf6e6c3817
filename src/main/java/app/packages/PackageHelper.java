/*
 * Thin wrapper over the PackageManager of the given context for reading application info, labels
 * and package info. It also tells whether the current Binder caller is an instant app. The lookup
 * methods pass on NameNotFoundException when the package is not installed.
 */
package app.packages;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.InstantApps;

public final class PackageHelper {
    public final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    public final ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final CharSequence getApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = this.context.getPackageManager();
        // The label is built from the application info fetched with flags 0.
        return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0));
    }

    public final PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public final boolean isCallerInstantApp() {
        // When the caller runs as this same uid, the check falls back to this app's own context
        // instead of a package-name lookup.
        if (Binder.getCallingUid() == Process.myUid()) {
            return InstantApps.isInstantApp(this.context);
        }
        // The other-caller branch only runs from Android O on. Otherwise the answer is false.
        if (PlatformVersion.isAtLeastO()) {
            // getNameForUid returns null for an unknown uid, and that case also yields false.
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }
}

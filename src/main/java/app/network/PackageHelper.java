/*
 * Wraps a stored context to answer package questions: app labels, application and package info,
 * permission checks, whether the caller is an instant app, and whether a uid owns a package. Two
 * lookups rethrow checked failures without declaring them.
 */
package app.network;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;

public final class PackageHelper {
    public Context context;

    public final CharSequence getAppLabel(String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(str, 0));
    }

    public final ApplicationInfo getApplicationInfo(String str, int i) {
        try {
            return this.context.getPackageManager().getApplicationInfo(str, i);
        } catch (Throwable throwable) {
            // A missing package surfaces as NameNotFoundException even though the method declares
            // no checked exception.
            throw rethrowUnchecked(throwable);
        }
    }

    public final int checkCallingOrSelfPermission(String str) {
        return this.context.checkCallingOrSelfPermission(str);
    }

    public final int checkPermission(String str, String str2) {
        return this.context.getPackageManager().checkPermission(str, str2);
    }

    public final PackageInfo getPackageInfo(String str, int i) {
        try {
            return this.context.getPackageManager().getPackageInfo(str, i);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public final boolean isCallerInstantApp() {
        String nameForUid;
        // Calls from the app's own uid reuse the cached instant-app check.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppChecker.isInstantApp(this.context);
        }
        // Another caller is checked by package name on API 26 and later; an unknown uid or an
        // older API gives false.
        if (Build.VERSION.SDK_INT >= 26 && (nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid())) != null) {
            return this.context.getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }

    public final boolean verifyPackage(int i, String str) {
        try {
            AppOpsManager appOpsManager = (AppOpsManager) this.context.getSystemService("appops");
            if (appOpsManager != null) {
                // checkPackage throws SecurityException when the package does not belong to the
                // uid, and that is turned into false.
                appOpsManager.checkPackage(i, str);
                return true;
            }
            // This exception is not caught below, so a missing service reaches the caller.
            throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
        } catch (SecurityException e) {
            return false;
        }
    }

    public PackageHelper(Context context) {
        this.context = context;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked and erased, and T is inferred as RuntimeException at each call, so
        // checked throwables pass through; the return type only lets callers write throw.
        throw (T) thrown;
    }
}

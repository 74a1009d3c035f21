/*
 * Lazily builds one shared PackageHelper under a lock; the context passed on the first call fixes
 * it for all later calls.
 */
package app.network;

import android.content.Context;

public final class PackageHelperProvider {
    private static final PackageHelperProvider instance = new PackageHelperProvider();
    private PackageHelper helper = null;

    public static PackageHelper getPackageHelper(Context context) {
        return instance.getOrCreate(context);
    }

    private PackageHelper getOrCreate(Context context) {
        PackageHelper result;
        synchronized (this) {
            if (this.helper == null) {
                // Falls back to the given context when it has no application context.
                Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                this.helper = new PackageHelper(applicationContext);
            }
            result = this.helper;
        }
        return result;
    }
}

/*
 * Tells whether the app runs as an instant app, caching the answer per application context under a
 * class-wide lock.
 */
package app.network;

import android.content.Context;
import android.os.Build;

public class InstantAppChecker {
    private static Context appContext;
    private static Boolean cachedResult;

    public static boolean isInstantApp(Context context) {
        boolean booleanValue;
        synchronized (InstantAppChecker.class) {
            Context applicationContext = context.getApplicationContext();
            // The cache is reused only for the identical application context; any other context
            // recomputes the answer.
            if (appContext != null && cachedResult != null && appContext == applicationContext) {
                booleanValue = cachedResult.booleanValue();
            } else {
                // Cleared first so that if a lookup throws, no stale answer survives and the next
                // call recomputes.
                cachedResult = null;
                if (Build.VERSION.SDK_INT >= 26) {
                    cachedResult = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
                } else {
                    // Before API 26 the check is whether the instant-apps runtime class can be
                    // loaded through the caller's class loader.
                    try {
                        context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                        cachedResult = true;
                    } catch (ClassNotFoundException e) {
                        cachedResult = false;
                    }
                }
                appContext = applicationContext;
                booleanValue = cachedResult.booleanValue();
            }
        }
        return booleanValue;
    }
}

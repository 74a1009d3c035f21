/*
 * Keeps a static density value refreshed on a call-count schedule and, as a Kotlin function,
 * returns GlobalMyUserInfoEditContent.defaultValue().
 */
package app.network;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class DisplayDensityProvider implements Function0 {
    public static int cachedDensityDpi;
    public static int callCount;

    // Reads the density from the current application only once every 6024931 calls; otherwise returns the cached value.
    public static int densityDpi() {
        try {
            int count = callCount;
            // Example: calls numbered 0, 6024931 and 12049862 do the lookup; calls 1 through
            // 6024930 return the cache filled by call 0.
            int remainder = count % 6024931;
            // The counter advances before the lookup, so if the lookup throws, the next call
            // returns the cache instead of retrying.
            callCount = count + 1;
            if (remainder != 0) {
                return cachedDensityDpi;
            }
            // ActivityThread is an internal Android class, reached by reflection; any reflective
            // failure leaves through rethrow unchanged.
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object application = activityThread.getMethod("currentApplication", new Class[0]).invoke(null, new Object[0]);
            return cachedDensityDpi = ((Context) application).getResources().getDisplayMetrics().densityDpi;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Object invoke() {
        return GlobalMyUserInfoEditContent.defaultValue();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

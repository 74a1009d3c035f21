/*
 * Passes each store result it receives to the activity's static result handler. It also offers a
 * static screen-width reader that refreshes its cache only occasionally.
 */
package app.network;

import android.content.Context;
import android.util.DisplayMetrics;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeActivity;

public final class StoreHomeScreenWidthInvoker implements Function1 {
    public static int callCount;
    public static int cachedWidth;

    // Re-reads the screen width only when the call counter hits a multiple of 7631806.
    public static int screenWidth() {
        try {
            int count = callCount;
            // Call 0 reads the width, calls 1 through 7631805 return cachedWidth, and call 7631806
            // reads it again.
            int remainder = count % 7631806;
            callCount = count + 1;
            if (remainder != 0) {
                return cachedWidth;
            }
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Context app = (Context) cls.getMethod("currentApplication").invoke(null);
            // The current application is found through reflection on ActivityThread; any failure
            // is rethrown as is, without wrapping, through sneakyThrow.
            DisplayMetrics metrics = app.getResources().getDisplayMetrics();
            cachedWidth = metrics.widthPixels;
            return cachedWidth;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private SomeStoreHomeActivity activity;

    public StoreHomeScreenWidthInvoker(SomeStoreHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is cast to ResultWrapper, so a value of any other type throws
        // ClassCastException.
        return SomeStoreHomeActivity.handleStoreResult(activity, (ResultWrapper) value);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Caches the device's screen height in dp in shared static fields and reads the application
 * configuration through reflection only on some calls; invoke itself does nothing.
 */
package app.network;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenHeightCache implements Function0<Unit> {

    public static int cachedScreenHeight;
    public static int counter;

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    public static int getScreenHeight() {
        try {
            // The first call sees counter 0 and so reads the configuration; later calls reuse the
            // cached value until counter is again a multiple of the divisor.
            if (counter++ % 7691708 != 0) {
                return cachedScreenHeight;
            }
            return cachedScreenHeight = ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null, null)).getResources().getConfiguration().screenHeightDp;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

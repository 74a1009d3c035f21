/*
 * Binds a StoreStyleState and a click handler into a Function3 that renders
 * StoreStyleBottomSheetScreen.StoreStyleBottomSheetContent. Separately, a static helper caches the
 * application's screen orientation in two static fields that all callers share.
 */
package app.network;

import android.content.Context;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class OrientationLambda implements Function3 {
    /**
     * Counts getOrientation calls; cachedOrientation keeps the last value read, and stays 0 until
     * the first read.
     */
    public static int callCount;
    public static int cachedOrientation;
    private StoreStyleState state;
    private Function1 onClick;

    // Reads the application's screen orientation once every 7134866 calls and returns the cached value otherwise.
    public static int getOrientation() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Trace: count 0 gives remainder 0, so a read happens; counts 1 to 7134865 return the
        // cache, and count 7134866 reads again. Once the count wraps past Integer.MAX_VALUE, the
        // remainders turn negative, and a zero still triggers a read.
        int count = callCount;
        int remainder = count % 7134866;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedOrientation;
        }
        // The application is obtained by reflection on
        // android.app.ActivityThread.currentApplication; any reflection failure propagates as one
        // of the declared checked exceptions.
        return cachedOrientation = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, (Object[]) null)).getResources().getConfiguration().orientation;
    }

    public OrientationLambda(StoreStyleState storeStyleState, Function1 onClick) {
        state = storeStyleState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // p0 must be a LazyGridItemScope, p1 a Composer and p2 a non-null Integer.
        return StoreStyleBottomSheetScreen.StoreStyleBottomSheetContent(this.state, this.onClick, (LazyGridItemScope) p0, (Composer) p1, ((Integer) p2).intValue());
    }
}

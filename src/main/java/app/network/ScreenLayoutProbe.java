/*
 * Pairs a no-op Kotlin function that returns Unit with a static probe. The probe caches the
 * application's screenLayout configuration value in static fields shared by all callers.
 */
package app.network;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenLayoutProbe implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    // Re-reads the screen layout only once every 9259305 calls; otherwise returns the cached value.
    public static int probe() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int count = ScreenLayoutProbe.callCount;
        // The remainder is taken before the increment, so call 0 reads the value and calls 1 to
        // 9259304 return the cache.
        int remainder = count % 9259305;
        ScreenLayoutProbe.callCount = count + 1;
        if (remainder != 0) {
            return cachedScreenLayout;
        }
        // ActivityThread.currentApplication is reached by reflection, and reflection failures
        // propagate as the declared checked exceptions.
        cachedScreenLayout = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null)).getResources().getConfiguration().screenLayout;
        return cachedScreenLayout;
    }

    public static int callCount;
    public static int cachedScreenLayout;
}

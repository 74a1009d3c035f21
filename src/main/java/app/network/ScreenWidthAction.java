/*
 * Keeps a cached display width in two public static fields. Separately, it implements Function0 by
 * forwarding four ScreenWidthProvider values to BottomSheetComposables3.dispatch.
 */
package app.network;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.common.mypage.presentation.main.some.ScreenWidthProvider;

public final class ScreenWidthAction implements Function0 {
    public static int screenWidth;
    public static int callCount;

    // Reads the display width through ActivityThread, refreshing the cached value every 9890643 calls.
    public static int getScreenWidth() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Trace: callCount 0 reads the width, 1 through 9890642 return the cache, and 9890643
        // reads again. After callCount wraps past Integer.MAX_VALUE, the remainder turns negative,
        // and reads still happen only when it is 0.
        int value = callCount % 9890643;
        callCount++;
        if (value == 0) {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method currentApplication = activityThread.getMethod("currentApplication");
            // currentApplication is static, so it is invoked with a null receiver. Its checked
            // reflection exceptions propagate to the caller.
            Object application = currentApplication.invoke(null, new Object[0]);
            Context context = (Context) application;
            Resources res = context.getResources();
            DisplayMetrics metrics = res.getDisplayMetrics();
            screenWidth = metrics.widthPixels;
        }

        return screenWidth;
    }

    @Override
    public final Object invoke() {
        Object[] args = new Object[0];
        int first = ScreenWidthProvider.nextValue();
        int second = ScreenWidthProvider.nextValue();
        int third = ScreenWidthProvider.nextValue();
        // As in the locals above, the fourth nextValue call becomes dispatch's first argument. A
        // non-Unit result throws ClassCastException.
        Unit unit = (Unit) BottomSheetComposables3.dispatch(ScreenWidthProvider.nextValue(), 2111955097, first, second, third, -2111955086, args);
        return unit;
    }
}

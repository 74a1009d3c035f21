/*
 * Reports the current application's screenHeightDp. It reaches the application through reflection
 * on android.app.ActivityThread and caches the value in static fields that every caller shares.
 */
package app.network;

import android.content.Context;

import net.dravonix.ssmarket.feature.some.imagesearch.presentation.SomeImageSearchViewModel;

public final class ScreenHeightProbe {
    public static int cachedScreenHeight;
    public static int callCount;
    static SomeImageSearchViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.some.imagesearch.presentation.SomeImageSearchViewModel";

    public static int screenHeightDp() {
        try {
            // The first call, with i equal to 0, always reads the configuration because 0 %
            // 5992017 is 0. Later calls return the cached value until the counter reaches the next
            // multiple.
            int i = callCount;
            callCount = i + 1;
            // the configuration is read again only once every 5992017 calls
            if (i % 5992017 != 0) {
                return cachedScreenHeight;
            }
            int screenHeightDp = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getResources().getConfiguration().screenHeightDp;
            cachedScreenHeight = screenHeightDp;
            return screenHeightDp;
        } catch (Throwable throwable) {
            // Any reflection failure is rethrown as the original Throwable, without wrapping,
            // through sneakyThrow's unchecked cast.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

/*
 * Offers static helpers around SomeRecommendStoreFragment. One assigns its topBarScrollDelegate
 * field. The other reads the system screen-brightness setting, with the counter and cached value
 * shared by every caller.
 */
package app.network;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore.SomeRecommendStoreFragment;

public final class RecommendTopBarInjector implements InstanceInjector<SomeRecommendStoreFragment> {
    /**
     * Public and mutable, so any change to it shifts when the next real read happens.
     */
    public static int callCount = 0;
    /**
     * Starts at 0 but is written on the first call, because callCount starts at 0.
     */
    public static int cachedBrightness;

    public static void injectTopBarScrollDelegate(SomeRecommendStoreFragment recommendStoreFragment, ScrollStateListener scrollStateListener) {
        // Writes the field directly. A null listener is stored as is.
        recommendStoreFragment.topBarScrollDelegate = scrollStateListener;
    }

    // Reads the system setting only once every threshold calls, otherwise returns the cached value.
    public static int readBrightness() {
        try {
            int currentCount = callCount;
            int threshold = 7003277;
            // Call 0 has remainder 0 and reads the setting. Calls 1 through 7003276 return the
            // cache, and call 7003277 reads again. After int overflow callCount turns negative,
            // and a read still happens only when the remainder is 0.
            int remainder = currentCount % threshold;
            callCount = currentCount + 1;
            if (remainder != 0) {
                return cachedBrightness;
            }
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            // currentApplication is static, so the reflective invoke takes a null receiver and
            // yields the application context.
            Context context = (Context) activityThreadClass.getMethod("currentApplication").invoke(null);
            ContentResolver contentResolver = context.getContentResolver();
            String key = Settings.System.SCREEN_BRIGHTNESS;
            // Returns -1 when the brightness setting is absent, and that -1 is also cached.
            int value = Settings.System.getInt(contentResolver, key, -1);
            cachedBrightness = value;
            return value;
        }
        catch (Throwable e) {
            // Reflection's checked exceptions escape without being declared. The throw keyword
            // only satisfies the compiler, because rethrowUnchecked never returns.
            throw RecommendTopBarInjector.rethrowUnchecked(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable propagates
        // as is.
        throw (T) throwable;
    }
}

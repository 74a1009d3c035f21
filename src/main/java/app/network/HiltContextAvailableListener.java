/*
 * Performs the one-time injection of the store home activity when its context becomes available.
 * It also offers a static brightness reader that caches the system setting between occasional
 * refreshes.
 */
package app.network;

import android.content.Context;
import android.provider.Settings;

import androidx.activity.contextaware.OnContextAvailableListener;

import net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeActivity;

final class HiltContextAvailableListener implements OnContextAvailableListener {
    public static int callCount;
    public static int cachedBrightness;
    private BaseViewBindingHiltActivity activity;

    // Re-reads the screen brightness only when the call counter hits a multiple of 5381467.
    public static int screenBrightness() {
        try {
            int count = callCount;
            // The first call has count 0, so it reads the setting; calls 1 through 5381466 return
            // cachedBrightness, and the next multiple reads it again.
            int remainder = count % 5381467;
            callCount = count + 1;
            if (remainder != 0) {
                return cachedBrightness;
            }
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Context app = (Context) cls.getMethod("currentApplication").invoke(null);
            // Reads the system screen_brightness setting, with -1 if it is absent; any exception,
            // including one from the reflective lookup of the current application, is rethrown
            // unchecked via sneakyThrow.
            cachedBrightness = Settings.System.getInt(app.getContentResolver(), "screen_brightness", -1);
            return cachedBrightness;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    HiltContextAvailableListener(BaseViewBindingHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseViewBindingHiltActivity activity = this.activity;
        // The flag is set before onInject so that later context callbacks skip injection.
        if (!activity.injected) {
            activity.injected = true;
            StoreHomeInjectionCallback _component = (StoreHomeInjectionCallback) activity.generatedComponent();
            SomeStoreHomeActivity _instance = (SomeStoreHomeActivity) activity;
            _component.onInject(_instance);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Supplies a component for SomeSearchMainActivity by calling
 * SomeSearchMainActivity.createComponent with the activity given at construction. A separate
 * static helper returns the application's keyboardHidden configuration value. It reads the value
 * through reflection on android.app.ActivityThread on some calls and returns a cached copy on the
 * rest.
 */
package app.network;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchMainActivity;

public final class MainActivityProvider implements Function0 {
    /**
     * Counts keyboardHidden calls across all instances and decides when a fresh read happens.
     */
    public static int callCount;
    /**
     * Holds the last value read; it is 0 until the first successful read.
     */
    public static int cachedKeyboardHidden;
    private SomeSearchMainActivity activity;

    // Reads the keyboardHidden setting of the application configuration on every 6550672nd call,
    // otherwise returns the cached value.
    public static int keyboardHidden() {
        try {
            final int callCount = MainActivityProvider.callCount;
            // Example: calls made when the count is 0, 6550672 or 13101344 read the configuration,
            // and every call in between returns the cached value. The first call ever therefore
            // always reads.
            final int remainder = callCount % 6550672;
            // The counter advances before the read. If the read fails, the next call returns the
            // old cached value instead of retrying.
            MainActivityProvider.callCount = callCount + 1;
            if (remainder == 0) {
                return MainActivityProvider.cachedKeyboardHidden = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication", (Class[]) null).invoke(null, new Object[0])).getResources().getConfiguration().keyboardHidden;
            }
            return MainActivityProvider.cachedKeyboardHidden;
        } catch (Throwable t) {
            // Any reflection or lookup failure propagates unchanged and is not wrapped.
            throw sneakyThrow(t);
        }
    }

    public MainActivityProvider(SomeSearchMainActivity activity) {
        this.activity = activity;
    }

    public final Object invoke() {
        // A new call to createComponent is made on every invocation; nothing is cached here.
        return SomeSearchMainActivity.createComponent(this.activity);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

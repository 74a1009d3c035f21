/*
 * Pairs a provide method that returns true with a brightness reader that keeps the last system
 * screen brightness in static fields and counts calls, so most calls return the cached value
 * instead of querying the setting.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local;

import android.content.Context;
import android.provider.Settings;

public final class SomeOrderListViewModel_HiltModules {
  public static final class KeyModule {
    public static int cachedBrightness;
    public static int callCount;

    // Reads the system screen brightness of the current application; the value is
    // refreshed only when the call counter hits a multiple of 5759506.
    public static int readScreenBrightness() {
      try {
        int count = KeyModule.callCount;
        int remainder = count % 5759506;
        KeyModule.callCount = count + 1;
        // Example: count 0 gives remainder 0 and a fresh read; counts 1 through 5759505 return the
        // cache; count 5759506 reads again.
        if (remainder != 0) {
          return cachedBrightness;
        }
        // The application context comes from ActivityThread.currentApplication by reflection; -1
        // is cached when the setting is absent.
        return cachedBrightness = Settings.System.getInt(((Context) Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null, null)).getContentResolver(), "screen_brightness",
            -1);
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    public static boolean provide() {
      return true;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}

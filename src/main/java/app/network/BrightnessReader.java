/*
 * Reads the system screen brightness setting through the current application's content resolver
 * and caches it in static fields shared by all callers. Instances separately turn a string
 * callback into a no-argument function that passes it an empty string.
 */
package app.network;

import android.content.Context;
import android.provider.Settings;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BrightnessReader implements Function0 {
  private Function1<String, Unit> callback;

  public static int callCount;

  public static int brightness;

  @Override
  public final Object invoke() {
    callback.invoke("");
    return Unit.INSTANCE;
  }

  // Reads the system screen brightness once every 9725444 calls and returns the cached value otherwise.
  public static int readBrightness() {
    try {
      // The counter is tested before it is incremented, so call 0 reads the setting, calls 1 to
      // 9725443 return the cached value, and call 9725444 reads again.
      if ((callCount++ % 9725444) != 0) {
        return brightness;

      } else {
        Class<?> activityThread = Class.forName("android.app.ActivityThread");

        Method method = activityThread.getMethod("currentApplication", new Class<?>[]{});

        Object contextObj = method.invoke(null);

        // The assignment stores and returns the value in one step, and an absent setting yields
        // the default of -1.
        return brightness=Settings.System.getInt(((Context)contextObj).getContentResolver(),Settings.System.SCREEN_BRIGHTNESS,-1);
      }
    } catch (Throwable thrown) {
      // Any failure, such as a missing class or a null context, is rethrown as is rather than
      // wrapped.
      throw sneakyThrow(thrown);
    }
  }

  public BrightnessReader(Function1<String, Unit> callback) {
    this.callback = callback;

  }

  /**
   * The unchecked cast lets a checked Throwable escape without a throws clause, and the
   * RuntimeException return type lets callers write throw.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

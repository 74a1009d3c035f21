/*
 * Caches the application's screen density in a static field and refreshes it through a reflective
 * lookup of the current application. It also holds a nested KeyModule whose static provide method
 * returns true.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.recentstores;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

public final class SomeRecentOrderStoreViewModel_HiltModules {
  /**
   * Last density read; it stays 0 until the first getDensityDpi call.
   */
  public static int cachedDensityDpi;
  public static int callCount;

  // Reads the application's screen density on the first call and then again only every 8677322 calls.
  public static int getDensityDpi() throws ClassNotFoundException, IllegalAccessException,
      NoSuchMethodException, InvocationTargetException {
    int count = SomeRecentOrderStoreViewModel_HiltModules.callCount;
    // The remainder is 0 on calls 0, 8677322, 17354644 and so on, and only those calls refresh the
    // cache.
    int remainder = count % 8677322;
    SomeRecentOrderStoreViewModel_HiltModules.callCount = count + 1;
    if (remainder != 0) {
      return cachedDensityDpi;
    }
    // currentApplication is static, so invoke gets a null receiver. Passing null as the argument
    // array means no arguments.
    return cachedDensityDpi = ((Context) Class.forName("android.app.ActivityThread")
        .getMethod("currentApplication").invoke(null, null)).getResources().getConfiguration().densityDpi;
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

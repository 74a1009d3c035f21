/*
 * Provides a static key method that always returns true.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation;

public final class SomeTrendViewModel_HiltModules {

  public static final class KeyModule {

    public static boolean provideKey() {
      return true;
    }
  }
}

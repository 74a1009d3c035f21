/*
 * Holds a nested Hilt key module whose provide method always returns true.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation;

public final class SomeZzimListViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Holds a nested module whose only method returns true.
 */
package net.dravonix.ssmarket.core.appbase.vm;

public final class BaseViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Holds a KeyModule whose static provide takes no input and returns true.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation;

public final class SomeStoreHomeViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

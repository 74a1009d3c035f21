/*
 * Nests KeyModule, whose static provide takes no input and always returns true.
 */
package net.dravonix.ssmarket.feature.some.zzim.bystore.storelist.presentation;

public final class SomeZzimStoreListViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

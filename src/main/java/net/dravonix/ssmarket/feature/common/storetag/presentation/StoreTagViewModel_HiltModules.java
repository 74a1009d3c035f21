/*
 * KeyModule.provide returns the store tag view model's fully qualified class name as a constant
 * key.
 */
package net.dravonix.ssmarket.feature.common.storetag.presentation;

public final class StoreTagViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "net.dravonix.ssmarket.feature.common.storetag.presentation.StoreTagViewModel";
    }
  }
}

/*
 * Returns a constant true from provide for the management view model's key module.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.management;

public final class SomeStockManagementViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

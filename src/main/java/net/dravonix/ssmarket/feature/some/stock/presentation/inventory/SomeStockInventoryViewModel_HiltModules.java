/*
 * Reports a constant true from provide, a fixed key flag for the inventory view model.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.inventory;

public final class SomeStockInventoryViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

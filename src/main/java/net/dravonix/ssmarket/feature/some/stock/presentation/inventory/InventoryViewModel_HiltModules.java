/*
 * Only a nested KeyModule is declared; its static provide returns true.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.inventory;

public final class InventoryViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

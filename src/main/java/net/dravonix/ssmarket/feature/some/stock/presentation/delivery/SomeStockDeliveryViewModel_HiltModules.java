/*
 * Reports a constant true from provide, a fixed key flag for the delivery view model.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.delivery;

public final class SomeStockDeliveryViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

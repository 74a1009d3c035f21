/*
 * Returns a constant true from provide for the expiration view model's key module.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.expiration;

public final class SomeStockExpirationViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

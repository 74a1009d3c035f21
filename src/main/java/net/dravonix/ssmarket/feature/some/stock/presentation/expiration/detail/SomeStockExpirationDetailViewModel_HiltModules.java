/*
 * Holds a key module whose provide method always returns true for expiration detail.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.expiration.detail;

public final class SomeStockExpirationDetailViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

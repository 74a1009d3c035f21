/*
 * Nests a KeyModule class whose static provide method returns true.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation;

public final class DomeMyTradeListViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Holds a nested key module whose static provide method always returns true and has nothing else
 * to configure.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page1;

/**
 * Hilt key 모듈이다.
 */
public final class DomeBuyingBalanceListPage1ViewModel_HiltModules {
  public static final class KeyModule {
    public KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

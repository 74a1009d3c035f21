/*
 * Nested KeyModule holds a static, argument-free provide() that always returns true.
 */
package net.dravonix.ssmarket.feature.some.trade.presentation.page1;

public final class SomeBuildingStoreViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

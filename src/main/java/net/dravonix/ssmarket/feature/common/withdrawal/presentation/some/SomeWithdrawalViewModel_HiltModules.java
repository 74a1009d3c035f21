/*
 * Supplies a nested key module whose static provideKey method always returns true.
 */
package net.dravonix.ssmarket.feature.common.withdrawal.presentation.some;

public final class SomeWithdrawalViewModel_HiltModules {

  public static final class KeyModule {

    public static boolean provideKey() {
      return true;
    }
  }
}

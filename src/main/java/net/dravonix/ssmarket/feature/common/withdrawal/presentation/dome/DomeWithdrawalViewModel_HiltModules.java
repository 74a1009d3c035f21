/*
 * Supplies a nested key module whose static provideKey method always returns true.
 */
package net.dravonix.ssmarket.feature.common.withdrawal.presentation.dome;

public final class DomeWithdrawalViewModel_HiltModules {

  public static final class KeyModule {

    public static boolean provideKey() {
      return true;
    }
  }
}

/*
 * KeyModule.provide takes no arguments, reads no state and always returns true.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.period;

public final class SomeRankPeriodViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

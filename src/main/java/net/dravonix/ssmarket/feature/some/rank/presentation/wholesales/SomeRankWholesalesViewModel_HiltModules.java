/*
 * Holds a single static provide method that takes no input and returns true.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales;

public final class SomeRankWholesalesViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

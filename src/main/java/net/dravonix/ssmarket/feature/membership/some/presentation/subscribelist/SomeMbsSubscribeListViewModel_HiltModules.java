/*
 * Holds only a nested KeyModule with a static provide method that returns true.
 */
package net.dravonix.ssmarket.feature.membership.some.presentation.subscribelist;

public final class SomeMbsSubscribeListViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Declares a nested KeyModule whose static provide method returns true on every call.
 */
package net.dravonix.ssmarket.feature.membership.some.presentation.subscribe;

public final class SomeMbsSubscribeManagementViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

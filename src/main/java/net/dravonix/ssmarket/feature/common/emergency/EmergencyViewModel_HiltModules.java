/*
 * Holds a nested KeyModule whose static provide method returns true.
 */
package net.dravonix.ssmarket.feature.common.emergency;

public final class EmergencyViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

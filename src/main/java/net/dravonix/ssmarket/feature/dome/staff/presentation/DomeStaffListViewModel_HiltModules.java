/*
 * Holds one nested KeyModule whose provide method always returns true.
 */
package net.dravonix.ssmarket.feature.dome.staff.presentation;

public final class DomeStaffListViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Holds a nested KeyModule whose static provide method returns true on every call, taking no
 * input.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.complete;

public final class SomeStaffSubscribeCompleteViewModel_HiltModules {

  public static final class KeyModule {

    public static boolean provide() {
      return true;
    }
  }
}

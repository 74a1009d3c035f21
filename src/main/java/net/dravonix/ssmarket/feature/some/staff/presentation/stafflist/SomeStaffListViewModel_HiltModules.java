/*
 * Wraps a KeyModule whose static isListEnabled check returns true on every call, taking no input.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist;

public final class SomeStaffListViewModel_HiltModules {

  public static final class KeyModule {

    public static boolean isListEnabled() {
      return true;
    }
  }
}

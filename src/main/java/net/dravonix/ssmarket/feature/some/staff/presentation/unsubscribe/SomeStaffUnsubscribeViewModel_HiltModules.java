/*
 * Nests a KeyModule whose static isUnsubscribeEnabled flag returns true on every call, with no
 * input or state.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.unsubscribe;

public final class SomeStaffUnsubscribeViewModel_HiltModules {

  public static final class KeyModule {

    public static boolean isUnsubscribeEnabled() {
      return true;
    }
  }
}

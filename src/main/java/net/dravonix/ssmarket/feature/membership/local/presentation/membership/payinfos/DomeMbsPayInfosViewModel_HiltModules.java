/*
 * Wraps a nested KeyModule class; its static isEnabled method returns true on every call.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.payinfos;

public final class DomeMbsPayInfosViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean isEnabled() {
      return true;
    }
  }
}

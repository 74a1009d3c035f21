/*
 * Provides a nested KeyModule holder whose static isEnabled method unconditionally returns true
 * here.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe;

public final class DomeMbsUnsubscribeStep1ViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean isEnabled() {
      return true;
    }
  }
}

/*
 * Declares one nested static KeyModule class, and its isEnabled method always reports true as
 * well.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.subscribeComplete;

public final class DomeMbsSubscribeCompleteViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean isEnabled() {
      return true;
    }
  }
}

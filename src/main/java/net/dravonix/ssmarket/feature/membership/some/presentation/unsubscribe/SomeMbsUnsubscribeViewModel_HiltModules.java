/*
 * Wraps a KeyModule class with a static provide that returns true.
 */
package net.dravonix.ssmarket.feature.membership.some.presentation.unsubscribe;

public final class SomeMbsUnsubscribeViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

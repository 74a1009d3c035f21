/*
 * Nested KeyModule's static provide method always returns true; nothing else is held.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.local.step3;

public final class JoinStep3StaffViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
       return true;
    }
  }
}

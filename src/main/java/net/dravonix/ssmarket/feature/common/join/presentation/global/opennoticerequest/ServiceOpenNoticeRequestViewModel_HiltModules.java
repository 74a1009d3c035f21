/*
 * Nested KeyModule has a static provide method that always returns true.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.opennoticerequest;

public final class ServiceOpenNoticeRequestViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
       return true;
    }
  }
}

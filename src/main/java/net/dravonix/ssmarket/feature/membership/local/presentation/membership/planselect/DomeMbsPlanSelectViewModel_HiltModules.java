/*
 * Contains a nested KeyModule whose isEnabled method takes no arguments and returns true.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.planselect;

public final class DomeMbsPlanSelectViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean isEnabled() {
      return true;
    }
  }
}

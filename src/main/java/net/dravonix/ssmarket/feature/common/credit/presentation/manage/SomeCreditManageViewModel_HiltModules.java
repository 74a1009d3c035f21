/*
 * KeyModule here has one static provide() returning true on every call.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.manage;

public final class SomeCreditManageViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

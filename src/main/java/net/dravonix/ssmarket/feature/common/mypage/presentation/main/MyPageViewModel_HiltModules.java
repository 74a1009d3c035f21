/*
 * Exposes a nested `KeyModule` whose `provide()` always returns true.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.main;

public final class MyPageViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * For JoinStep1ViewModel, KeyModule.provide returns true on every call and holds no state.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.local.viewmodel;

public final class JoinStep1ViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

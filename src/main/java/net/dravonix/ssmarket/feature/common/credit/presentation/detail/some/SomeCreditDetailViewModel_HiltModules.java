/*
 * KeyModule's single static provide() always returns true and holds no other state.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.detail.some;

public final class SomeCreditDetailViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

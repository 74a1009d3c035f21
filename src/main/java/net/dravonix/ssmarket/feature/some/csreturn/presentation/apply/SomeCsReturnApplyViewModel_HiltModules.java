/*
 * Supplies a constant true flag from KeyModule.provide, with no inputs or state.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply;

public final class SomeCsReturnApplyViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

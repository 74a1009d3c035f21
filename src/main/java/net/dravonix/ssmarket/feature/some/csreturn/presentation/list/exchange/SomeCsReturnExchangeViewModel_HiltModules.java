/*
 * Supplies a constant true flag from KeyModule.provide, with no inputs or state.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list.exchange;

public final class SomeCsReturnExchangeViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

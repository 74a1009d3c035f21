/*
 * Supplies a constant true flag from KeyModule.provide, with no inputs or state.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list;

public final class SomeCsReturnListViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

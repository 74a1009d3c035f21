/*
 * Nested KeyModule offers one static provide() that always returns true, without state.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.editor.main;

public final class SomeCreditEditorViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

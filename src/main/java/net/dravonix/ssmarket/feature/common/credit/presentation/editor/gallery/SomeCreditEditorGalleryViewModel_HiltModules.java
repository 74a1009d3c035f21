/*
 * Holds a nested KeyModule whose static provide() always returns true, with no fields.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.editor.gallery;

public final class SomeCreditEditorGalleryViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

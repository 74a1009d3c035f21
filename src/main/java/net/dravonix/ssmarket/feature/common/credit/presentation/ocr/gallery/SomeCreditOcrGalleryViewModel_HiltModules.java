/*
 * One nested KeyModule whose static provide() always answers true, with no fields.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.ocr.gallery;

public final class SomeCreditOcrGalleryViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Nested KeyModule's static provide() always returns true; the class keeps no state.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.ocr.crop;

public final class SomeCreditOcrCropViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

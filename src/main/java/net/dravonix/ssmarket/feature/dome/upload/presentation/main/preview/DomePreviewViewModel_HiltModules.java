/*
 * One static method returns the package-qualified name of DomePreviewViewModel as a fixed string.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.preview;

public final class DomePreviewViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "net.dravonix.ssmarket.feature.dome.upload.presentation.main.preview.DomePreviewViewModel";
    }
  }
}

/*
 * A single static method returns the package-qualified class name of
 * DomeUploadColorSelectionViewModel as a constant string.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color;

public final class DomeUploadColorSelectionViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.DomeUploadColorSelectionViewModel";
    }
  }
}

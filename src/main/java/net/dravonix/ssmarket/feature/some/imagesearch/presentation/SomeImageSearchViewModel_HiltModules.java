/*
 * Returns a constant true from the nested KeyModule for the image search view model.
 */
package net.dravonix.ssmarket.feature.some.imagesearch.presentation;

public final class SomeImageSearchViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

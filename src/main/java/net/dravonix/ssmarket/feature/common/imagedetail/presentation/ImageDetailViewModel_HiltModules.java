/*
 * Supplies a Hilt key-module provider whose only method always returns true.
 */
package net.dravonix.ssmarket.feature.common.imagedetail.presentation;

public final class ImageDetailViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

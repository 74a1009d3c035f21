/*
 * Nested KeyModule offers a static provide method that unconditionally returns true.
 */
package net.dravonix.ssmarket.feature.dome.review.presentation.write;

public final class DomeWriteStoreReviewViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

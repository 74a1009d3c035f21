/*
 * One static method returns the package-qualified name of DomeWriteStoreReviewViewModel as a fixed
 * string.
 */
package net.dravonix.ssmarket.feature.dome.review.presentation.write.vm;

public final class DomeWriteStoreReviewViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "net.dravonix.ssmarket.feature.dome.review.presentation.write.vm.DomeWriteStoreReviewViewModel";
    }
  }
}

/*
 * One static method returns the package-qualified name of DomeStoreReviewInfoViewModel as a fixed
 * string.
 */
package net.dravonix.ssmarket.feature.dome.review.presentation.info.vm;

public final class DomeStoreReviewInfoViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "net.dravonix.ssmarket.feature.dome.review.presentation.info.vm.DomeStoreReviewInfoViewModel";
    }
  }
}

/*
 * Static setter that writes the given SessionChecker straight into the activity's sessionChecker
 * field, with no null check.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.review.presentation.info.DomeStoreReviewInfoActivity;

public final class DomeStoreReviewInfoMembersInjector implements FieldInjector<DomeStoreReviewInfoActivity> {

  public static void injectSessionChecker(DomeStoreReviewInfoActivity instance,
      SessionChecker sessionChecker) {
    instance.sessionChecker = sessionChecker;
  }
}

/*
 * Static helper that writes the given SessionChecker into the activity's sessionChecker field,
 * replacing any earlier value and accepting null.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.review.presentation.write.DomeWriteStoreReviewActivity;

public final class DomeWriteStoreReviewActivityInjector implements InstanceInjector<DomeWriteStoreReviewActivity> {
    public static void injectSessionChecker(DomeWriteStoreReviewActivity domeWriteStoreReviewActivity, SessionChecker sessionChecker) {
        domeWriteStoreReviewActivity.sessionChecker = sessionChecker;
    }
}

package app.network;

import net.dravonix.ssmarket.feature.dome.review.presentation.write.DomeWriteStoreReviewActivity;

import app.network.bIV;

/**
 * Sets the session checker field directly on the activity.
 */
public final class DomeWriteStoreReviewActivityInjector implements bIV<DomeWriteStoreReviewActivity> {
    public static void injectSessionChecker(DomeWriteStoreReviewActivity domeWriteStoreReviewActivity, SessionChecker sessionChecker) {
        domeWriteStoreReviewActivity.sessionChecker = sessionChecker;
    }
}

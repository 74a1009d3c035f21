/*
 * Single-method contract for filling in the members of one DomeWriteStoreReviewActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.review.presentation.write.DomeWriteStoreReviewActivity;

public interface DomeWriteStoreReviewActivityMembersInjector {
    void injectMembers(DomeWriteStoreReviewActivity domeWriteStoreReviewActivity);
}

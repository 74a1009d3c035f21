/*
 * Contract for a component that injects the members of a DomeStoreReviewInfoActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.review.presentation.info.DomeStoreReviewInfoActivity;

public interface DomeStoreReviewInfoInjector {
    void inject(DomeStoreReviewInfoActivity activity);
}

/*
 * Exposes DomeStoreReviewInfoViewModel's qualified class name, set in the static initializer, next
 * to a field declared with that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.review.presentation.info.DomeStoreReviewInfoViewModel;

public final class DomeStoreReviewInfoViewModelNameRef {
    public static String viewModelName;
    static DomeStoreReviewInfoViewModel keepFieldType;

    static {
        viewModelName = "net.dravonix.ssmarket.feature.dome.review.presentation.info.DomeStoreReviewInfoViewModel";
    }
}

/*
 * Keeps the fully qualified name of DomeStoreReviewInfoViewModel as a string assigned when the
 * class initializes, plus a field typed to that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.review.presentation.info.DomeStoreReviewInfoViewModel;

public final class DomeStoreReviewInfoViewModelNameHolder {
    public static String viewModelName;
    static DomeStoreReviewInfoViewModel keepFieldType;

    static {
        viewModelName = "net.dravonix.ssmarket.feature.dome.review.presentation.info.DomeStoreReviewInfoViewModel";
    }
}

/*
 * Stores DomeWriteStoreReviewViewModel's fully qualified name in a public static string set at
 * class initialization, next to a field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.review.presentation.write.DomeWriteStoreReviewViewModel;

public final class DomeWriteReviewViewModelRef {
    public static String viewModelName;
    static DomeWriteStoreReviewViewModel keepFieldType;

    static {
        viewModelName = "net.dravonix.ssmarket.feature.dome.review.presentation.write.DomeWriteStoreReviewViewModel";
    }
}

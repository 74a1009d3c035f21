/*
 * Non-final public static with DomeWriteStoreReviewViewModel's qualified class name, plus an
 * unassigned static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.review.presentation.write.DomeWriteStoreReviewViewModel;

public final class WriteReviewViewModelKeeper {
    public static String className = "net.dravonix.ssmarket.feature.dome.review.presentation.write.DomeWriteStoreReviewViewModel";
    static DomeWriteStoreReviewViewModel keepFieldType;
}

/*
 * Four review-related options; the static block builds Kotlin's enum entries list from values().
 */
package app.network;

import kotlin.enums.EnumEntriesKt;

public enum ReviewOption {
    REVIEWS_ARENT_VERIFIED,
    ABOUT_RESULTS,
    REVIEW_ORDERING,
    REPORT_BUSINESS_CONDUCT;

    static {
        EnumEntriesKt.enumEntries(values());
    }
}

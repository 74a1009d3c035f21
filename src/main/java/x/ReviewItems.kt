package x

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A store review's rating entries as the review screens pass them on: the write screen reads an
 * ArrayList of [Item] from its saved state (KEY_STORE_REVIEW) and picks the ratings by key
 * (overallRating, paymentRating, pickupRating, sampleReturnRating).
 */
class ReviewItems {
    @Parcelize
    data class Item(
        val key: String,
        val value: String,
    ) : Parcelable
}

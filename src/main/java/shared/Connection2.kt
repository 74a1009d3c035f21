package shared

/** The store exposure entries that the trend tab's store row hands to its screen to log. */
object Connection2 {
    /** A store shown at [position] (from 1) with the tracking code of its log. */
    data class AdItem(
        val storeId: Long,
        val trackingCode: String,
        val position: Int,
    )
}

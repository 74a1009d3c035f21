/*
 * Maps the status strings of a return or exchange claim to enum constants in two ways. The
 * SerializedName annotations serve a serializer that reads them, and read serves callers holding a
 * raw string. Both paths must carry the same strings for a value to resolve the same way. read
 * never throws: any string without a branch becomes NONE.
 */
package app.network

/**
 * Each constant carries the wire string it is read from in its SerializedName annotation.
 */
enum class ReturnStatus {
    /**
     * The constants list general states first, then exchange states, then return states.
     * Declaration order fixes the ordinal values, so reordering changes ordinal and compareTo
     * results.
     */
    @SerializedName(value = "received") RECEIVED,
    @SerializedName(value = "canceled") CANCELED,
    @SerializedName(value = "feePending") FEE_PENDING,
    @SerializedName(value = "returnScheduled") RETURN_SCHEDULED,
    @SerializedName(value = "returnCompleted") RETURN_COMPLETED,
    @SerializedName(value = "") NONE,
    @SerializedName(value = "exchangeInProgress") EXCHANGE_IN_PROGRESS,
    @SerializedName(value = "exchangeShipping") EXCHANGE_SHIPPING,
    @SerializedName(value = "exchangeCompleted") EXCHANGE_COMPLETED,
    @SerializedName(value = "exchangeRejected") EXCHANGE_REJECTED,
    @SerializedName(value = "exchangeRefundPending") EXCHANGE_REFUND_PENDING,
    @SerializedName(value = "exchangeRefundCompleted") EXCHANGE_REFUND_COMPLETED,
    @SerializedName(value = "returnInProgress") RETURN_IN_PROGRESS,
    @SerializedName(value = "returnRejected") RETURN_REJECTED,
    @SerializedName(value = "returnRefundPending") RETURN_REFUND_PENDING,
    @SerializedName(value = "returnRefundCompleted") RETURN_REFUND_COMPLETED;

    companion object {
        /**
         * The when mirrors the SerializedName strings by hand, so a constant added above also needs a
         * branch here, or its value will read as NONE.
         */
        fun read(value: String): ReturnStatus {
            // Matching is exact and case-sensitive. A value such as "Received", or "received" with
            // surrounding spaces, misses every branch and yields NONE through else.
            return when (value) {
                "received" -> RECEIVED
                "canceled" -> CANCELED
                "feePending" -> FEE_PENDING
                "returnScheduled" -> RETURN_SCHEDULED
                "returnCompleted" -> RETURN_COMPLETED
                "" -> NONE
                "exchangeInProgress" -> EXCHANGE_IN_PROGRESS
                "exchangeShipping" -> EXCHANGE_SHIPPING
                "exchangeCompleted" -> EXCHANGE_COMPLETED
                "exchangeRejected" -> EXCHANGE_REJECTED
                "exchangeRefundPending" -> EXCHANGE_REFUND_PENDING
                "exchangeRefundCompleted" -> EXCHANGE_REFUND_COMPLETED
                "returnInProgress" -> RETURN_IN_PROGRESS
                "returnRejected" -> RETURN_REJECTED
                "returnRefundPending" -> RETURN_REFUND_PENDING
                "returnRefundCompleted" -> RETURN_REFUND_COMPLETED
                else -> NONE
            }
        }
    }
}

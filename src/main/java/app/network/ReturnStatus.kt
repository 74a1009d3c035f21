package app.network

/**
 * Each constant carries the wire string it is read from in its EnumValue annotation.
 */
enum class ReturnStatus {
    @EnumValue(value = "received") RECEIVED,
    @EnumValue(value = "canceled") CANCELED,
    @EnumValue(value = "feePending") FEE_PENDING,
    @EnumValue(value = "returnScheduled") RETURN_SCHEDULED,
    @EnumValue(value = "returnCompleted") RETURN_COMPLETED,
    @EnumValue(value = "") NONE,
    @EnumValue(value = "exchangeInProgress") EXCHANGE_IN_PROGRESS,
    @EnumValue(value = "exchangeShipping") EXCHANGE_SHIPPING,
    @EnumValue(value = "exchangeCompleted") EXCHANGE_COMPLETED,
    @EnumValue(value = "exchangeRejected") EXCHANGE_REJECTED,
    @EnumValue(value = "exchangeRefundPending") EXCHANGE_REFUND_PENDING,
    @EnumValue(value = "exchangeRefundCompleted") EXCHANGE_REFUND_COMPLETED,
    @EnumValue(value = "returnInProgress") RETURN_IN_PROGRESS,
    @EnumValue(value = "returnRejected") RETURN_REJECTED,
    @EnumValue(value = "returnRefundPending") RETURN_REFUND_PENDING,
    @EnumValue(value = "returnRefundCompleted") RETURN_REFUND_COMPLETED;

    companion object {
        /**
         * The when mirrors the EnumValue strings by hand, so a constant added above also needs a
         * branch here, or its value will read as NONE.
         */
        fun read(value: String): ReturnStatus {
            // Matching is exact and case-sensitive; any unknown string maps to NONE and never
            // throws.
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

package app.network

sealed interface AdditionalPayDetailState {
    object ErrorState : AdditionalPayDetailState

    object EmptyState : AdditionalPayDetailState

    /**
     * Every field has a default, so ContentState() builds a placeholder with id 0 and type NONE.
     * The detail screen reads the order it belongs to ([orderId]) and the paid extra payment ([detail]).
     */
    data class ContentState(
        val id: Long = 0L,
        val requestType: PaymentRequestType = PaymentRequestType.NONE,
        val orderId: Long = 0L,
        val detail: AdditionalPayDetail = AdditionalPayDetail(),
    ) : AdditionalPayDetailState {
        /**
         * Field labels here differ from the property names, so log output must be read against
         * this mapping.
         */
        override fun toString(): String =
            "c(read=$id, onTransact=$requestType, orderId=$orderId, detail=$detail)"
    }
}

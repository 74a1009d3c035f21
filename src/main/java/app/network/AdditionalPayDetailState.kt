package app.network

sealed interface AdditionalPayDetailState {
    object ErrorState : AdditionalPayDetailState

    object EmptyState : AdditionalPayDetailState

    /**
     * Every field has a default, so ContentState() builds a placeholder with id 0 and type NONE.
     */
    data class ContentState(
        val id: Long = 0L,
        val requestType: PaymentRequestType = PaymentRequestType.NONE,
        val payInfo: PayInfo = PayInfo(),
        val stores: List<StoreInfo> = emptyList(),
        val statusInfo: StatusInfo = StatusInfo(),
        val summary: PaymentSummary = PaymentSummary(),
    ) : AdditionalPayDetailState {
        /**
         * Field labels here differ from the property names, so log output must be read against
         * this mapping.
         */
        override fun toString(): String =
            "c(read=$id, onTransact=$requestType, asBinder=$payInfo, RemoteActionCompatParcelizer=$stores, " +
                "asInterface=$statusInfo, onConnected=$summary)"
    }
}

package app.network

/** A membership payment history row's status (LoadedState.status): paid, refunded, or waiting. */
enum class PaymentStatus2 {
    PAYMENT_COMPLETE,
    REFUND_COMPLETE,
    PAYMENT_WAITING,
}

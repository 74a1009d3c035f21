package app.network

/** An extra payment's state as its list row shows it (AdditionalPayContainer): to pay, paid, cancelled or expired. */
enum class AmountInfo {
    NONE,
    ORDER,
    PAID,
    CANCELED,
    EXPIRED,
}

package app.network

/** A payment's state as the store payments list sends it (Payments.Payment.status). */
enum class PaymentStatus {
    SUCCESS,
    FAIL,
    PROGRESS,
    REQUEST,
}

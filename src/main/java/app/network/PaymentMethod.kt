package app.network

/** How a store payment was made, as the payments list sends it (Payments.Payment.dravonixPgMethod). */
enum class PaymentMethod {
    CARD,
    OVERSEAS_CARD,
    PAYPAL,
    UNIONPAY,
    SINSANGPAY,
    SINSANGPOINT,
    VACCT,
    COUPON,
}

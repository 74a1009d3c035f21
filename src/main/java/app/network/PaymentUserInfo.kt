package app.network

/** The user values the delivery-pay page receives as JSON (PAYMENT_USER_INFO). */
data class PaymentUserInfo(
    val authorizationToken: String,
    val csrfToken: String,
    val securityToken: String,
    val udid: String,
    val idx: String,
    val type: String,
    val data: String,
)

package app.network

/**
 * The user values a pay page receives as JSON (PAYMENT_USER_INFO): the delivery-pay page's (the
 * first seven) or the global pay page's (the rest); the values a page does not use stay null.
 */
data class PaymentUserInfo(
    val authorizationToken: String? = null,
    val csrfToken: String? = null,
    val securityToken: String? = null,
    val udid: String? = null,
    val idx: String? = null,
    val type: String? = null,
    val data: String? = null,
    val ogiIds: String? = null,
    val accessToken: String? = null,
    val memberName: String? = null,
    val memberNo: String? = null,
    val deviceId: String? = null,
    val referrer: String? = null,
    val pageType: String? = null,
    val isGuest: Boolean? = null,
    val languageCode: String? = null,
    val countryCode: String? = null,
)

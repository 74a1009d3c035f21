package app.network

/**
 * The member's marketing consent as last saved from the profile edit screen, kept on the device.
 */
object MarketingConsent {
    private const val KEY = "MARKETING_CONSENT_AGREED"

    @JvmStatic
    fun setAgreed(agreed: Boolean) = AppPreferences.put(KEY, agreed)
}

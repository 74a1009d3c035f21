package app.network

/**
 * The buyer main screen's landing check for an event number (a store's QR): whether to land on
 * the store home and whether to show the customer popup (IntroState). Made by the ServiceBinder
 * (RetrofitServiceSomeMainModule); the sources name no path for it.
 */
interface PrivacyPolicyDataSource {
    suspend fun fetch(id: Long): IntroState
}

package x

/** A link the app was opened with before the sign-in, opened once the sign-in screen is up. */
object UrlConfig {
    @JvmStatic
    var pendingUrl: String = ""

    /**
     * The seller studio site: the system property ssm.studioUrl, else the web site's base URL
     * (ServerConfig), as the sources hold no plain address.
     */
    @JvmStatic
    fun studioUrl(): String = System.getProperty("ssm.studioUrl") ?: ServerConfig.webBaseUrl()
}

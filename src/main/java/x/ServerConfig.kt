package x

/**
 * The web site's base URL: the system property ssm.webBaseUrl, else ssm.baseUrl (the start command
 * and tests set it to the local stand-in), else empty: the sources hold no plain address.
 */
object ServerConfig {
    @JvmStatic
    fun webBaseUrl(): String =
        System.getProperty("ssm.webBaseUrl") ?: System.getProperty("ssm.baseUrl") ?: ""

    /**
     * The chat socket's address (ActionCable): the system property ssm.webSocketUrl, else empty,
     * as the sources hold no plain address.
     */
    @JvmStatic
    fun webSocketUrl(): String = System.getProperty("ssm.webSocketUrl") ?: ""
}

/*
 * Holds one immutable set of connection options, with strings defaulting to empty, booleans to
 * false and countryCode to "81". The has flags are derived from their strings at construction, and
 * isValid combines them with direct emptiness checks into one accept or reject answer.
 */
package app.network

data class ConnectionSettings(
    val secure: Boolean = false,
    @JvmField val host: String = "",
    val path: String = "",
    val useTls: Boolean = false,
    @JvmField val username: String = "",
    val password: String = "",
    val isEnabled: Boolean = false,
    @JvmField val token: String = "",
    val apiKey: String = "",
    val verbose: Boolean = false,
    @JvmField val region: String = "",
    @JvmField val endpoint: String = "",
    val proxy: String = "",
    val cacheEnabled: Boolean = false,
    @JvmField val name: String = "",
    @JvmField val label: String = "",
    val locale: String = "",
    val debug: Boolean = false,
    val countryCode: String = "81",
    @JvmField val timeZone: String = "",
    val referrer: String = "",
    val retry: Boolean = false,
    @JvmField val strict: Boolean = false,
) {
    /**
     * Computed once per instance and outside the constructor, so they are excluded from equals,
     * hashCode and toString; copy builds a new instance, which recomputes them.
     */
    val hasRegion: Boolean = region.isNotEmpty()
    val hasName: Boolean = name.isNotEmpty()
    val hasPath: Boolean = path.isNotEmpty()
    val hasPassword: Boolean = password.isNotEmpty()
    val hasApiKey: Boolean = apiKey.isNotEmpty()
    val hasProxy: Boolean = proxy.isNotEmpty()
    val hasLocale: Boolean = locale.isNotEmpty()
    val hasReferrer: Boolean = referrer.isNotEmpty()

    fun isValid(): Boolean {
        // Eight fields must be non-empty and six must be empty, while booleans and countryCode are
        // never checked; a default instance fails on the empty host, and one with every required
        // field filled but password set to "x" still fails.
        return host.isNotEmpty()
            && !hasPath
            && username.isNotEmpty()
            && !hasPassword
            && token.isNotEmpty()
            && !hasApiKey
            && region.isNotEmpty()
            && endpoint.isNotEmpty()
            && !hasProxy
            && name.isNotEmpty()
            && label.isNotEmpty()
            && !hasLocale
            && timeZone.isNotEmpty()
            && !hasReferrer
    }
}

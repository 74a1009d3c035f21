package app.network

/**
 * The remote-config entry for a time-boxed promotion (Gson-parsed): whether it is on, its start and
 * end (text in the pattern RemoteConfigGate.isWithinWindow parses) and the text it shows.
 */
class PromoConfig(
    private val enabled: Boolean = false,
    private val start: String? = null,
    private val end: String? = null,
    private val text: String? = null,
) {
    fun isEnabled(): Boolean = enabled
    fun start(): String = start.orEmpty()
    fun end(): String = end.orEmpty()
    fun text(): String = text.orEmpty()
}

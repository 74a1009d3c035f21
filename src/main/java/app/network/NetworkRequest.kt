package app.network

/**
 * Request Description.
 *
 * @property url Request URL
 * @property method Request Method
 * @property headers Request Headers
 * @property body Request Body
 */
public data class NetworkRequest(
    public val url: String,
    public val method: String,
    public val headers: NetworkHeaders,
    public val body: Producer?,
    private val extras: Extras,
)

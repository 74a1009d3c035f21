package app.network

/**
 * Holds only the "type" string for a request or response.
 */
data class TypeHolder(@JsonField("type") val type: String)

package app.network

/**
 * Both fields are required, with no defaults.
 */
data class TypeNamePair(@JsonField("type")val type: String, @JsonField("name") val name: String)

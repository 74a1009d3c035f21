/*
 * JSON object mapping the keys "type" and "name" to two strings.
 */
package app.network

data class TypeNamePair(@SerializedName("type")val type: String, @SerializedName("name") val name: String)

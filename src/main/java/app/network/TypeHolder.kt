/*
 * JSON object holding only a string under the key "type".
 */
package app.network

data class TypeHolder(@SerializedName("type") val type: String)

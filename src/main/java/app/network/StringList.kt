/*
 * Response body whose items field is a plain list of strings.
 */
package app.network

data class StringList(
    @SerializedName("items") val items: List<String> = emptyList()
) : ApiResponse2()

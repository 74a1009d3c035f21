/*
 * Response body that carries string items read from the "items" key, empty when absent.
 */
package app.network

data class CodeList(
    @SerializedName("items") val items: List<String> = emptyList()
) : ApiResponse2()

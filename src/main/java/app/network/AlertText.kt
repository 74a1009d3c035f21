/*
 * Title and message strings, each empty by default, keyed for JSON.
 */
package app.network

data class AlertText
    (
    @SerializedName("title")
    val title: String = "",
    @SerializedName("message")
    val message: String = ""
    )

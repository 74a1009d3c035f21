/*
 * Wraps a list of message items, with an empty list by default.
 */
package app.network

data class ItemList9(
    @SerializedName("items") val items: List<MessagePage.MessageItem> = emptyList(),
) : ApiResponse2()

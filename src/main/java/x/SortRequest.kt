package x

import app.network.ApiResponse2
import com.google.gson.annotations.SerializedName

/**
 * A page of the buyer's my-goods list (x.GoodsRepository.getMyGoods), as the list's collectors read
 * it: the goods of the page under content.items, each by its id.
 */
data class SortRequest(
    @SerializedName("content") val content: Content = Content(),
) : ApiResponse2() {
    data class Content(
        @SerializedName("items") val items: MutableList<Item> = mutableListOf(),
    )

    data class Item(
        @SerializedName("id") val id: Long = 0L,
    )
}

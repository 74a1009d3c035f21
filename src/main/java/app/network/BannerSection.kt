/*
 * Holds banner groups parsed from JSON. After parsing, postProcess gives each group a caption key
 * and converts its banner items into numbered store items in outputItems.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class BannerSection(
    @SerializedName("items")
    var groups: List<BannerGroup> = emptyList()
) : ApiResponse(), PostProcessable {

    // Gives each group one of five shuffled caption keys and builds its output items from its banner items.
    override fun postProcess() {
        // Each index from 0 to 4 appears once in random order, so up to five groups get distinct
        // keys. Groups five apart share a key: the group at index 7 takes li[2], the same key as
        // the group at index 2.
        val li = (0 until 5).toList().shuffled()
        groups.forEachIndexed { i, x ->
            x.captionKey = li[i % 5]
            // The numbering restarts at 1 in each group, so goodsIndex runs 1, 2, 3 within a
            // group.
            var j = 1
            x.bannerItems.forEach {
                ProductItem.toStoreItem(it, meta).apply {
                    goodsIndex = j++
                    layoutType = "PRS"
                }.also { item -> x.outputItems.add(item) }
            }
        }
    }

    data class BannerGroup(
        @SerializedName("bannerItems")
        var bannerItems: ArrayList<ProductItem> = arrayListOf(),
        @SerializedName("line")
        var line: Long = 0,
        @JvmField
        var outputItems: ArrayList<StoreItem2> = arrayListOf(),
        @JvmField
        var captionKey : Int = 0
    )

}

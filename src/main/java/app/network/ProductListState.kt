/*
 * Holds best and recent product lists parsed from a content JSON object and, when fired, turns
 * each product into a store item in matching output lists.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class ProductListState(
    @SerializedName("content")
    val content: ProductLists = ProductLists()
) : ApiResponse2(), Trigger {
    // Converts the parsed product lists into store items.
    override fun fire() {
        // Each conversion runs in ProductItem's companion scope with meta; outputs are appended,
        // not cleared, so each call adds one item per product.
        content.bestProducts.forEach { content.outputBestProducts.add(with(ProductItem) { it.toStoreItem(meta) }) }
        content.recentProducts.forEach { content.outputRecentProducts.add(with(ProductItem) { it.toStoreItem(meta) }) }
    }

    /**
     * The annotated private fields receive the JSON, and the public properties only read or
     * replace them.
     */
    data class ProductLists(
        @SerializedName("bestProducts")
        private var _bestProducts: ArrayList<ProductItem> = arrayListOf(),
        @SerializedName("recentProducts")
        private var _recentProducts: ArrayList<ProductItem> = arrayListOf(),

        var outputBestProducts: ArrayList<StoreItem2> = arrayListOf(),
        var outputRecentProducts: ArrayList<StoreItem2> = arrayListOf()
    ) {
        var bestProducts: ArrayList<ProductItem>
            get() = _bestProducts
            set(value) {
               _bestProducts = value
            }

        var recentProducts: ArrayList<ProductItem>
            get() = _recentProducts
            set(value) {
               _recentProducts = value
            }
    }
}

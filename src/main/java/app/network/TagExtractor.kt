package app.network

import net.dravonix.ssmarket.R

/**
 * The tag row under a seller home goods cell: the goods' store-recommend registration and its
 * open delivery, the two flags the seller home's lists change on a goods (no version names the
 * tags, so they show the names of their strings).
 */
object TagExtractor {
    @JvmStatic
    fun extractTags(goods: GoodsList.GoodsItem): List<String> = listOfNotNull(
        AppUtils.getString(R.string.dome_home_goods_tag_store_recommend).takeIf { goods.isSRAGoods },
        AppUtils.getString(R.string.dome_home_goods_tag_delivery_open).takeIf { goods.isDeliveryOpen },
    )
}

/*
 * Wraps the goods items shown in one view holder so impressions compare by list contents, with
 * equality and hash taken from goodsItems alone.
 */
package net.dravonix.ssmarket.core.utils.analytics.model

import x.GoodsItem

data class ViewHolderImpression (
    val goodsItems: ArrayList<GoodsItem>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewHolderImpression) return false

        if (goodsItems != other.goodsItems) return false

        return true
    }

    override fun hashCode(): Int {
        return goodsItems.hashCode()
    }
}

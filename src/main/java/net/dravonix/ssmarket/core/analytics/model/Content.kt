package net.dravonix.ssmarket.core.analytics.model

import app.network.SerializedName

/** The content block of a goods-exposure record: the exposed goods. */
data class Content(
    @SerializedName("items")
    var items: ArrayList<KSGoodsExposureItem> = arrayListOf(),
)

package app.network

import com.google.gson.annotations.SerializedName

/**
 * The brand-ad response of the buyer home and search: groups of stores under a title. The home
 * rows show the first group's stores; the mid row shows one group.
 */
open class ResultBrandGroups(
    @SerializedName("brandGroups")
    var brandGroups: ArrayList<BrandGroup>? = arrayListOf(),
) : ApiResponse2() {

    class BrandGroup(
        @SerializedName("title")
        var title: String = "",
        @SerializedName("stores")
        var stores: ArrayList<StoreList2.Store>? = arrayListOf(),
        /** The grid row (from 1) a list places this group's ad row in (the trade goods list). */
        @SerializedName("pos")
        var pos: Long = 0,
    ) {
        var selectedIndex: Int = 0
        var captionKey: Int = 0
        fun stores(): ArrayList<StoreList2.Store> = stores ?: arrayListOf()
    }
}

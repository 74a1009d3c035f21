package x

import app.network.AdInfoData
import com.google.gson.annotations.SerializedName

/**
 * The buyer goods card of the listing responses (PageResult.items and the ad, zzim, rank and
 * search lists): what the card shows, the selection and wish flags the screens toggle, and the
 * ad-tracking fields that KinesisHelper and the ad loggers send with each exposure or click
 * (numbers below 1 and empty strings mean "not sent").
 */
class GoodsItem(
    @SerializedName("wgIdx") var wgIdx: Long = 0,
    @SerializedName("goodsIdx") var goodsIdx: Long = 0,
    @SerializedName("storeIdx") var storeIdx: Long = 0,
    @SerializedName("wsIdx") var wsIdx: Long = 0,
    @SerializedName("bgId") var bgId: Long = 0,
    @SerializedName("goodsGroupId") var goodsGroupId: Long = 0,
    @SerializedName("imageUrl") var imageUrl: String = "",
    @SerializedName("goodsName") var goodsName: String = "",
    @SerializedName("brandName") var brandName: String = "",
    @SerializedName("storeName") var storeName: String = "",
    @SerializedName("storeNum") var storeNum: String = "",
    @SerializedName("buildingName") var buildingName: String = "",
    @SerializedName("floorName") var floorName: String = "",
    @SerializedName("price") var price: Long = 0,
    @SerializedName("isSales") var isSales: Boolean = true,
    @SerializedName("isSoldOut") var isSoldOut: Boolean = false,
    @SerializedName("isWish") var isWish: Boolean = false,
    @SerializedName("isZzim") var isZzim: Boolean = false,
    @SerializedName("isMbsShootExist") var isMbsShootExist: Boolean = false,
    @SerializedName("video") var video: Video = Video(),
    @SerializedName("isAd") var isAd: Boolean = false,
    @SerializedName("adId") var adId: String = "",
    @SerializedName("typeCode") var typeCode: Long = 0,
    @SerializedName("adInfoData") var adInfoData: AdInfoData = AdInfoData(),
    @SerializedName("accountId") var accountId: Long = 0,
    @SerializedName("adRequestId") var adRequestId: Long = 0,
    @SerializedName("sessionId") var sessionId: Long = 0,
    @SerializedName("companyId") var companyId: Int = -1,
    @SerializedName("trId") var trId: String = "",
    @SerializedName("goodsNo") var goodsNo: String = "",
    @SerializedName("tagId") var tagId: String = "",
    @SerializedName("fakeDoorShip") var fakeDoorShip: String = "",
    @SerializedName("trLogSn") var trLogSn: String = "",
    @SerializedName("reco") var reco: String = "",
    @SerializedName("prdtName") var prdtName: String = "",
    @SerializedName("predictSource") var predictSource: String = "",
    @SerializedName("isPick") var isPick: Boolean = false,
    @SerializedName("log") var log: String = "",
) {
    /** 1-based place of the card in its list; set by the screens, not by the server. */
    var position: Int = 0
    var goodsIndex: Int = 0
    var layoutType: String = ""

    /** Screen-side flags of the edit and select modes. */
    var canSelect: Boolean = false
    var check: Boolean = false
    var isSelected: Boolean = false

    /** The card's video, if the goods has one. */
    class Video(
        @SerializedName("url") val url: String = "",
        @SerializedName("thumbnail") val thumbnailUrl: String = "",
    ) {
        fun hasVideo(): Boolean = url.isNotEmpty()

        fun thumbnail(): String = thumbnailUrl
    }
}

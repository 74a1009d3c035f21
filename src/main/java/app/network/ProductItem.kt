/*
 * Holds one product listing as read from a JSON response: each constructor property is bound to a
 * JSON key through its SerializedName annotation, and every property has a default, so keys
 * missing from the payload keep those defaults. The companion adds a conversion that copies the
 * listing into a StoreItem2. That conversion also folds in ad-tracking stream names, which come
 * from the enclosing ApiResponse rather than from the item.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.toJson

/**
 * Product item.
 * @property buildingName building name
 * @property storeName store name
 * @property imageUrl item image url
 * @property isSales whether is sales
 * @property name item name
 * @property wishCount wish count
 * @property isWithVideo is with video
 * @property videoContentsUrl video contents url
 * @property videoThumbnailUrl video thumbnail url
 * @property isDeliveryOpen is delivery open
 */
data class ProductItem(
    @SerializedName("buildingName")
    var buildingName: String = "",
    @SerializedName("cdIdx")
    var cdIdx: Long = 0,
    @SerializedName("ncdIdx")
    val ncdIdx: Long = 0,
    @SerializedName("storeName")
    var storeName: String = "",
    @SerializedName("imageUrl")
    var imageUrl: String = "",
    @SerializedName("isMbsShootExist")
    var isMbsShootExist: Boolean = false,
    @SerializedName("isSales")
    var isSales: Boolean = false,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("price")
    var price: Long = 0,
    @SerializedName("wgIdx")
    var wgIdx: Long = 0,
    @SerializedName("wishCount")
    var wishCount: Long = 0,
    @SerializedName("wsIdx")
    var wsIdx: Long = 0,
    @SerializedName("mbsPlanType")
    var mbsPlanType: PlanType = PlanType.NONE,
    @SerializedName("isWithVideo")
    var isWithVideo: Boolean = false,
    @SerializedName("videoContentsUrl")
    var videoContentsUrl: String = "",
    @SerializedName("videoThumbnailUrl")
    var videoThumbnailUrl: String = "",
    @SerializedName("imageUrlList")
    var imageUrlList: List<String> = listOf(),
    @SerializedName("originPrice")
    var originPrice: Long = 0,
    @SerializedName("isDeliveryOpen")
    var isDeliveryOpen: Boolean = false,
    @SerializedName("isWish")
    var isWish: Boolean = false,
    @SerializedName("rank")
    var rank: Long = 0,
    @SerializedName("changeRank")
    var changeRank: Long = 0,
    @SerializedName("isNewRank")
    var isNewRank: Boolean = false,
    @SerializedName("score")
    val score: Double = 0.0,
    @SerializedName("displayedMenuIdx")
    val displayedMenuIdx: String = "",
    @SerializedName("displayedMenuDepth")
    val displayedMenuDepth: String = "",
    @SerializedName("sourceId")
    val sourceId: String = "",
    @SerializedName("zzimUserIds")
    val zzimUserIds: List<String> = listOf(),
    @SerializedName("isInactiveStore")
    val isInactiveStore: Boolean = false,
    @SerializedName("sharedFolderName")
    val sharedFolderName: String = "",
    @SerializedName("isImageSearchable")
    val isImageSearchable: Boolean = false,
    @SerializedName("adInfo")
    var adInfoJsonObject: EventParams = EventParams(),
    @JvmField
    var adInfoData: AdInfoData = AdInfoData(),
) {

    // The extension is declared inside the companion, so callers need the companion in scope or an
    // explicit import of ProductItem.Companion.toStoreItem to call it on an instance.
    companion object {
        /**
         * Converts this item to a [StoreItem2], taking the ad stream names from [response].
         */
        fun ProductItem.toStoreItem(response: ApiResponse): StoreItem2 {
            // Inside apply, bare names resolve to the new StoreItem2's properties, so each source
            // value needs the this@toStoreItem label; without it a line like wgIdx = wgIdx would
            // assign the target to itself and silently drop the item's value.
            return StoreItem2().apply {
                wgIdx = this@toStoreItem.wgIdx
                wsIdx = this@toStoreItem.wsIdx
                cdIdx = this@toStoreItem.cdIdx
                ncdIdx = this@toStoreItem.ncdIdx
                wishCount = this@toStoreItem.wishCount
                price = this@toStoreItem.price
                isSales = this@toStoreItem.isSales
                name = this@toStoreItem.name
                storeName = this@toStoreItem.storeName
                buildingName = this@toStoreItem.buildingName
                isDeliveryOpen = this@toStoreItem.isDeliveryOpen
                imageUrl = this@toStoreItem.imageUrl
                imageUrlList = this@toStoreItem.imageUrlList
                // This item's own adInfoData field is not read here; instead, the target's ad info
                // is built by serializing adInfoJsonObject to a JSON string. The code mutates the
                // AdInfoData instance that StoreItem2 already holds rather than assigning a new
                // one.
                adInfoData.adInfoJsonString = this@toStoreItem.adInfoJsonObject.toJson(true)
                // Stream names are per response, so every item converted with the same response
                // gets identical adStreamName and actionStreamName values.
                adInfoData.adStreamName = response.adStreamName
                adInfoData.actionStreamName = response.actionStreamName
                originPrice = this@toStoreItem.originPrice
                videoContentsUrl = this@toStoreItem.videoContentsUrl
                videoThumbnailUrl = this@toStoreItem.videoThumbnailUrl
                isWithVideo = this@toStoreItem.isWithVideo
                isMbsShootExist = this@toStoreItem.isMbsShootExist
                isWish = this@toStoreItem.isWish
                rank = this@toStoreItem.rank
                changeRank = this@toStoreItem.changeRank
                isNewRank = this@toStoreItem.isNewRank
                // Properties such as score are val on ProductItem but are assigned on StoreItem2,
                // so the copy can be changed later without affecting this item's own values.
                score = this@toStoreItem.score
                displayedMenuIdx = this@toStoreItem.displayedMenuIdx
                displayedMenuDepth = this@toStoreItem.displayedMenuDepth
                sourceId = this@toStoreItem.sourceId
                zzimUserIds = this@toStoreItem.zzimUserIds
                isInactiveStore = this@toStoreItem.isInactiveStore
                sharedFolderName = this@toStoreItem.sharedFolderName
                isImageSearchable = this@toStoreItem.isImageSearchable
                // All assignments are independent copies with no step reading another, so their
                // order here does not affect the result.
                mbsPlanType = this@toStoreItem.mbsPlanType
            }
        }
    }

}

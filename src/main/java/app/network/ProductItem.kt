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
    @JsonName("buildingName")
    var buildingName: String = "",
    @JsonName("cdIdx")
    var cdIdx: Long = 0,
    @JsonName("ncdIdx")
    val ncdIdx: Long = 0,
    @JsonName("storeName")
    var storeName: String = "",
    @JsonName("imageUrl")
    var imageUrl: String = "",
    @JsonName("isMbsShootExist")
    var isMbsShootExist: Boolean = false,
    @JsonName("isSales")
    var isSales: Boolean = false,
    @JsonName("name")
    var name: String = "",
    @JsonName("price")
    var price: Long = 0,
    @JsonName("wgIdx")
    var wgIdx: Long = 0,
    @JsonName("wishCount")
    var wishCount: Long = 0,
    @JsonName("wsIdx")
    var wsIdx: Long = 0,
    @JsonName("mbsPlanType")
    var mbsPlanType: PlanType = PlanType.NONE,
    @JsonName("isWithVideo")
    var isWithVideo: Boolean = false,
    @JsonName("videoContentsUrl")
    var videoContentsUrl: String = "",
    @JsonName("videoThumbnailUrl")
    var videoThumbnailUrl: String = "",
    @JsonName("imageUrlList")
    var imageUrlList: List<String> = listOf(),
    @JsonName("originPrice")
    var originPrice: Long = 0,
    @JsonName("isDeliveryOpen")
    var isDeliveryOpen: Boolean = false,
    @JsonName("isWish")
    var isWish: Boolean = false,
    @JsonName("rank")
    var rank: Long = 0,
    @JsonName("changeRank")
    var changeRank: Long = 0,
    @JsonName("isNewRank")
    var isNewRank: Boolean = false,
    @JsonName("score")
    val score: Double = 0.0,
    @JsonName("displayedMenuIdx")
    val displayedMenuIdx: String = "",
    @JsonName("displayedMenuDepth")
    val displayedMenuDepth: String = "",
    @JsonName("sourceId")
    val sourceId: String = "",
    @JsonName("zzimUserIds")
    val zzimUserIds: List<String> = listOf(),
    @JsonName("isInactiveStore")
    val isInactiveStore: Boolean = false,
    @JsonName("sharedFolderName")
    val sharedFolderName: String = "",
    @JsonName("isImageSearchable")
    val isImageSearchable: Boolean = false,
    @JsonName("adInfo")
    var adInfoJsonObject: EventParams = EventParams(),
    @JvmField
    var adInfoData: AdInfoData = AdInfoData(),
) {

    // Declared inside the companion, this extension is only in scope where the companion member is
    // imported or the caller is inside ProductItem.
    companion object {
        /**
         * Converts this item to a [StoreItem2], taking the ad stream names from [response].
         */
        fun ProductItem.toStoreItem(response: ApiResponse): StoreItem2 {
            // Inside apply, an unqualified name resolves to the new StoreItem2, so every source
            // value must be read through this@toStoreItem; dropping the label would copy a field
            // onto itself and leave the default.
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
                // The list reference is assigned as is, not copied, so the source and the
                // StoreItem2 share it, as with zzimUserIds.
                imageUrlList = this@toStoreItem.imageUrlList
                // adInfoData here belongs to the new StoreItem2, not to this item; the ad info is
                // carried over as a JSON string rather than as the EventParams object.
                adInfoData.adInfoJsonString = this@toStoreItem.adInfoJsonObject.toJson(true)
                // The stream names are not stored on a ProductItem, so they come from the response
                // the item arrived in; items converted from the same response share them.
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
                score = this@toStoreItem.score
                displayedMenuIdx = this@toStoreItem.displayedMenuIdx
                displayedMenuDepth = this@toStoreItem.displayedMenuDepth
                sourceId = this@toStoreItem.sourceId
                zzimUserIds = this@toStoreItem.zzimUserIds
                isInactiveStore = this@toStoreItem.isInactiveStore
                sharedFolderName = this@toStoreItem.sharedFolderName
                isImageSearchable = this@toStoreItem.isImageSearchable
                // Fields that StoreItem2 has but that are not assigned here keep StoreItem2's own
                // defaults.
                mbsPlanType = this@toStoreItem.mbsPlanType
            }
        }
    }

}

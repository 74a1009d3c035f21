package shared

import app.network.BadgeItem
import app.network.PlanType
import app.network.StoreItem2

/**
 * The buyer's goods detail as its screen reads it through the view model's dispatch: the images
 * and the ads shown beside them ([GoodsImageState], selector 0), the goods' own facts
 * ([GoodsDetailState], selector 12).
 */
data class GoodsImageState(
    val images: List<GoodsImage> = emptyList(),
    val videoUrl: String = "",
    val imageSearchKey: String = "",
    val isImageFlagged: Boolean = false,
    val isBadgeShown: Boolean = false,
    val planType: PlanType = PlanType.NONE,
    val detailCutTitle: Title = Title(),
    val detailCutThumbnails: List<BadgeItem> = emptyList(),
    val detailCutImages: List<BadgeItem> = emptyList(),
    val premiumAdGoods: List<StoreItem2> = emptyList(),
    val premiumAdExtraGoods: List<StoreItem2> = emptyList(),
) {
    /** The detail-cut (studio shots) section's title. */
    data class Title(val text: String = "")
}

/** One image of the goods' slide. */
data class GoodsImage(private val id: Long = 0L, private val url: String = "") {
    fun imageId(): Long = id
    fun imageUrl(): String = url
}

data class GoodsDetailState(
    val goodsId: Long = 0L,
    val categoryId: Long = 0L,
    val storeId: Long = 0L,
    val storeName: String = "",
    val goodsName: String = "",
    val price: Long = 0L,
    val originalPrice: Long = 0L,
    val isFreeDelivery: Boolean? = null,
    val isSoldOut: Boolean = false,
    val categories: List<String> = emptyList(),
)

/** The edge the goods' deal period is shown against; its label goes into the deal toast. */
data class SwipeEdgeState(val edge: Edge = Edge()) {
    data class Edge(val label: String = "")
}

/** Where the goods detail's "more" row leads: a goods list of the store or category. */
data class MoreNavigationInfo(
    val listType: String = "",
    val targetId: Long = 0L,
    val title: String = "",
    val filter: String = "",
    val sort: String = "",
)

/** The screens a log names: the screen kept by the view model (BaseViewModel.screenCurrent). */
typealias ScreenInfo = net.dravonix.ssmarket.core.utils.analytics.ScreenEvent?

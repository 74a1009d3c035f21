package net.dravonix.ssmarket.feature.dome.upload.presentation.main.preview

import android.os.Parcelable
import app.network.FabricInfo
import kotlinx.parcelize.Parcelize
import x.ColorStock

/**
 * The goods the upload form hands to its preview as the "GOODS_ITEM" extra: the fields
 * [DomePreviewViewModel] reads. The upload form fills what it holds (name, category, prices, colours,
 * sizes, materials, fabric, laundry, images, description); the order-size and shipping fields keep
 * their empty defaults, as the form has no inputs for them.
 */
@Parcelize
data class GoodsItem(
    val goodsId: Long = 0L,
    val isOnSale: Boolean = false,
    val name: String = "",
    val price: Long = 0L,
    val originalPrice: Long = 0L,
    val isDelivery: Boolean = false,
    val quantity: Int = 0,
    val colorOptions: List<String> = emptyList(),
    val createdAt: Long = 0L,
    val sizes: List<String> = emptyList(),
    val tags: List<String> = emptyList(),
    val isVisible: Boolean = true,
    val colorImages: List<String> = emptyList(),
    val discounts: List<Discount> = emptyList(),
    val stock: ColorStock = ColorStock(),
    val isNew: Boolean = true,
    val badges: Badges? = null,
    val description: String = "",
    val status: Int = -1,
    val updatedAt: Long = 0L,
    val brand: String = "",
    val modelName: String = "",
    val category: String = "",
    /** Each material with its rate ("면 80%"). */
    val materials: List<String> = emptyList(),
    val fabric: FabricInfo = FabricInfo(),
    val laundry: List<Long> = emptyList(),
    val minOrder: Int = 0,
    val bulkOrder: Int = 0,
    val shippingBundling: Boolean = false,
    val shippingMethod: String = "",
    val shippingCompany: String = "",
    val shippingFee: Long = 0L,
    val returnShippingFee: Long = 0L,
    val freeShippingThreshold: Long = 0L,
    val returnAddress: String = "",
    val deliveryCompletion: String = "",
) : Parcelable {
    @Parcelize
    data class Discount(val label: String = "", val percent: Int = 0) : Parcelable

    @Parcelize
    data class Badges(
        val isNewArrival: Boolean = false,
        val isBestSeller: Boolean = false,
        val isFreeShipping: Boolean = false,
        val isLimited: Boolean = false,
        val isSale: Boolean = false,
        val isExclusive: Boolean = false,
        val isEvent: Boolean = false,
        val isRecommended: Boolean = false,
    ) : Parcelable
}

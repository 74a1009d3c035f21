/*
 * Holds one sale item's display data, status flags and options list; every field has a default, so
 * SaleItem() yields an empty item.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class SaleItem(
    val status: SaleStatus = SaleStatus.NONE,
    val isNew: Boolean = false,
    val isRecommended: Boolean = false,

    val price: Long = 0,
    val code: String = "",
    val name: String = "",
    val salePrice: Long = 0,
    val imageUrl: String = "",
    val options: ImmutableList<SaleOption> = persistentListOf(),
    val id: Long = 0,
    val isSoldOut: Boolean = false,
    val isDisabled: Boolean = false
) {
    /**
     * NONE is the status a SaleItem gets by default.
     */
    enum class SaleStatus {
        NONE,
        SALE,
        SINSANG_DELIVERY_AVAILABLE
    }
}

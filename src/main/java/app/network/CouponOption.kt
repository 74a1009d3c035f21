package app.network

import net.dravonix.ssmarket.core.utils.essential.constant.Currency

/**
 * Defaults let an option be built empty: unselected, not selectable, zero rate, KRW.
 */
data class CouponOption(
    val id: Long = 0,
    val name: String = "",
    val title: String = "",
    val description: String = "",
    val expiredAt: String = "",
    val isSelected: Boolean = false,
    val isSelectable: Boolean = false,
    val discountRate: Double = 0.0,
    val currency: Currency = Currency.KRW,
) {
    companion object
}

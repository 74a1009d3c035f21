/*
 * Describes one order entry with selection, quantity, price and time data; isEnabled is the only
 * field that must be passed.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.constant.Currency

data class OrderItem(
    val id: String = "",
    val isSelected: Boolean = false,
    val isEnabled: Boolean,
    val defaultLabel: String = "",
    private val label: String = "",
    val unit: String = "",
    val quantity: Int = 0,
    val price: Double = 0.0,
    val discount: Double = 0.0,
    val weight: Double = 0.0,
    private val currency: Currency = Currency.KRW,
    val timestamp: Long = 0
) {
    /**
     * Uses defaultLabel when label is empty, so label "", defaultLabel "Rice" and unit "kg" give
     * "Rice/kg".
     */
    val displayName: String
        get() = "${label.ifEmpty { defaultLabel }}/$unit"
}

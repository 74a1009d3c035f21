package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import net.dravonix.ssmarket.core.utils.essential.constant.Currency

/**
 * One row of the overseas buyer's order list, as SomeGlobalOrderListViewModel builds it, with the
 * names OrderListContainer and OrderItemContainer read it by.
 */
@Parcelize
data class OrderListItem(
    val orderNo: Long,
    val orderDt: String,
    val orderName: String,
    val orderStatus: OrderStatus4,
    val currency: String,
    val originalAmount: Double,
    val totalTransDiscAmount: Double,
    val tags: List<String>,
) : ListViewType(TYPE_ITEM_1) {
    val id: Long get() = orderNo
    val orderDate: String get() = orderDt
    val orderNumber: String get() = orderNo.toString()

    /** The order's currency; one the app has no sign for is shown in won. */
    val currencyCode: Currency get() = Currency.values().firstOrNull { it.code == currency } ?: Currency.KRW

    /** What the buyer pays: the amount less the discount. */
    val orderPrice: Double get() = originalAmount - totalTransDiscAmount

    /** The amount before the discount, as a whole number. */
    val orderAmount: Long get() = originalAmount.toLong()

    /** The list's answer carries no goods images. */
    @IgnoredOnParcel
    val imageUrlList: ImmutableList<String> = persistentListOf()
}

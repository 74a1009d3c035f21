package x

import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import net.dravonix.ssmarket.core.utils.essential.constant.GlobalMbsSubscriptionStatus
import net.dravonix.ssmarket.core.utils.essential.constant.MbsStatus

/**
 * The overseas buyer's membership management screen: Content with the membership, its plan and the
 * questions (Item, opened when checked), or Loading after the membership failed to load.
 */
sealed class ChinaMembershipManagementUiState {
    abstract val loading: Boolean

    val isLoading: Boolean get() = loading

    data class Content(
        val status: MbsStatus = MbsStatus.NOT_JOINED,
        val subscription: GlobalMbsSubscriptionStatus = GlobalMbsSubscriptionStatus.EXPERIENCE_EXPIRED,
        val startTime: Long = 0L,
        val endTime: Long = 0L,
        val planName: String = "",
        val fee: Long = 0L,
        val balance: Long = 0L,
        val currency: Currency = Currency.KRW,
        val level: Int = 0,
        val limit: Long = 0L,
        val hasPlan: Boolean = false,
        val planFee: Long = 0L,
        val planTitle: String? = null,
        val paymentInfo: PaymentInfo? = null,
        val planExpiry: Long? = null,
        val planCurrency: Currency = Currency.KRW,
        val planNote: String = "",
        val planSummary: String = "",
        val items: List<Item> = emptyList(),
        val expanded: Boolean = false,
        override val loading: Boolean = false,
    ) : ChinaMembershipManagementUiState()

    data class Loading(override val loading: Boolean = false) : ChinaMembershipManagementUiState()

    data class Item(val text: String, val subtitle: String, val checked: Boolean)
}

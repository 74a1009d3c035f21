package x

import app.network.ApiResponse2
import app.network.ConfigSource
import app.network.MyPage
import app.network.PagedSourceProvider
import app.network.Payments
import app.network.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import net.dravonix.ssmarket.core.utils.essential.constant.GlobalMbsSubscriptionStatus
import net.dravonix.ssmarket.core.utils.essential.constant.MbsStatus

/** The plan's last payment. */
typealias PaymentInfo = Payments.Payment

/**
 * The overseas buyer's membership and its questions, from the global membership API
 * (api/v1/gmbs/stores/my_page and faq).
 */
class ChinaMembershipManagementHelper @Inject constructor(
    private val source: PagedSourceProvider,
) {
    fun membership(): Flow<ResultState<MembershipResult>> =
        source.myPage().map { result -> result.toResultState { MembershipResult(MembershipInfo(it.content)) } }

    fun subscriptions(): Flow<ResultState<Subscriptions>> =
        source.faq().map { result ->
            result.toResultState { faq -> Subscriptions(faq.items.map { Subscriptions.Entry(it.question, it.answer) }) }
        }

    class MembershipResult(val info: MembershipInfo)

    /**
     * The membership as the screen reads it: its state and period, the last payment (detail: its
     * amount and currency, with the coupons on hand as balance, the promotion's discount rate as
     * level and its end as limit) and the offered plan (the promotion; empty when none).
     */
    class MembershipInfo(content: MyPage.Membership) {
        val status: MbsStatus = MbsStatus.values().firstOrNull { it.name == content.status.name } ?: MbsStatus.INACTIVE
        val subscription: GlobalMbsSubscriptionStatus =
            GlobalMbsSubscriptionStatus.values().firstOrNull { it.name == content.subscriptionStatus.name }
                ?: GlobalMbsSubscriptionStatus.EXPERIENCE_EXPIRED
        val startTime: Long = content.startDate
        val endTime: Long = content.endDate
        val name: String = content.latestPayment.productName
        val detail = Detail(
            fee = content.latestPayment.pgAmount.toLong(),
            balance = content.availableCouponCount,
            currency = content.latestPayment.currency,
            level = content.promotionInfo.maxDiscountRate,
            limit = content.promotionInfo.promotionEndDate,
        )
        val plan: Plan.Detail = content.promotionInfo.let {
            if (it.plan.isEmpty()) Plan.Detail.empty()
            else Plan.Detail(it.price, it.plan, content.latestPayment, it.promotionEndDate, it.currency, content.dDay, "")
        }
    }

    class Detail(val fee: Long, val balance: Long, val currency: Currency, val level: Int, val limit: Long)

    class Subscriptions(val entries: List<Entry>) {
        class Entry(val title: String, val subtitle: String)
    }
}

object Plan {
    data class Detail(
        val fee: Long,
        val title: String,
        val paymentInfo: PaymentInfo,
        val expiry: Long,
        val currency: Currency,
        val note: String,
        val summary: String,
    ) {
        companion object {
            private val EMPTY = Detail(0L, "", Payments.Payment.empty(), 0L, Currency.KRW, "", "")

            fun empty(): Detail = EMPTY
        }
    }
}

/** Ends the session on the server, then clears the stored credentials. */
class LogoutUseCase @Inject constructor(private val configSource: ConfigSource) {
    fun execute(): Flow<ResultState<ApiResponse2>> =
        configSource.logout()
            .onEach { if (it !is ResultWrapper.Loading) configSource.clearCredentials() }
            .map { result -> result.toResultState { it } }
}

private fun <T, R> ResultWrapper<T>.toResultState(data: (T) -> R): ResultState<R> = when (this) {
    is ResultWrapper.Loading -> ResultState.Loading
    is ResultWrapper.Success -> ResultState.Success(data(this.data))
    is ResultWrapper.Failure -> ResultState.Failure(data(this.data))
}

/*
 * Applies a fetched DomeCounts result to the shared BadgeState counters, then shows a badge-count
 * toast. Each call takes a ResultState and changes state only on Success: the card keys decide
 * which counts are skipped, and updateState decides whether the trade counts are set and announced
 * on RxBus.
 */
package net.dravonix.ssmarket.view.dome.main

import net.dravonix.ssmarket.core.utils.essential.common.toSafeJson
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.core.utils.eventbus.RxBus
import x.AppConfigHolder
import x.BadgeState
import x.DomeCounts
import x.ResultState

class DomeMainActivityBadgeUpdate(
    private val activity: DomeMainActivity,
    private val cardKeys: ArrayList<String>?,
    private val updateState: Boolean
) {
    suspend operator fun invoke(result: ResultState<*>) {
        when (result) {
            is ResultState.Success<*> -> {
                // The cast throws ClassCastException if a Success carries anything other than
                // DomeCounts.
                val data = result.data as DomeCounts
                var hasOrderCard = false
                var hasChatCard = false
                // A null or empty cardKeys list leaves both flags false, so every count below gets
                // set.
                cardKeys?.apply {
                    if (isNotEmpty()) {
                        hasOrderCard = contains("order")
                        hasChatCard = contains("chat")
                    }
                }
                if (AppConfigHolder.state.value.preferences.getBoolean("KEY_SHOW_BADGE_COUNT_TOAST", false)) {
                    Toast.customToastShow(data.counts.toSafeJson())
                }
                data.run {
                    // Order and new-order counts are summed: 3 and 2 give 5. refreshBadges runs
                    // before the remaining counts are set.
                    BadgeState.setOrderCount(counts.orderCount.toInt() + counts.newOrderCount.toInt())
                    BadgeState.refreshBadges()

                    BadgeState.setQnaCount(counts.qnaCount.toInt())
                    // An "order" key in cardKeys skips the coupon and chat counts, and a "chat"
                    // key skips the cart count.
                    if (!hasOrderCard) {
                        BadgeState.setCouponCount(counts.couponCount.toInt())
                        BadgeState.setChatCount(counts.chatCount.toInt())
                    }
                    if (!hasChatCard) BadgeState.setCartCount(counts.cartCount.toInt())
                    // Each trade count is set just before its matching RxBus event is sent.
                    if (updateState) {
                        BadgeState.setTradeConfirmedCount(counts.tradeConfirmedCount.toInt())
                        RxBus.sendEvent("EVENT_UPDATE_DOME_TRADE_CONFIRMED_COUNT")
                        BadgeState.setTradeRequestCount(counts.tradeRequestCount.toInt())
                        RxBus.sendEvent("EVENT_UPDATE_DOME_TRADE_REQUEST_COUNT")
                    }
                }
                // The toast total adds pendingCount to totalBadgeCount, read after all the setters
                // above have run.
                BadgeState.showBadgeToast(
                    activity.requireActivity(),
                    BadgeState.totalBadgeCount() + BadgeState.pendingCount()
                )
            }
            is ResultState.Loading -> {
            }
        }
    }
}

package net.dravonix.ssmarket.feature.main.some.presentation

import app.network.BadgeState
import app.network.KeyedRequest
import x.FeatureFlags

/** Pushes the received badge counts into the badge counter and notifies the screen. */
internal class SetBadgeCoroutine(
    private val viewModel: SomeMainViewModel
) : (BadgeState) -> Unit {

    override fun invoke(state: BadgeState) {
        val counts = state.content
        // The toast only shows the counts (debug builds) and happens before any count is applied.
        if (FeatureFlags.isDebugEnabled()) {
            viewModel.emitToast(counts.toString())
        }
        // The alarm badge takes the total push count, the talk badge the unread chats and the
        // pending badge the new orders.
        viewModel.badgeCounter.setAlarmNewCount(counts.totalPushCount.toInt())
        viewModel.badgeCounter.setTalkCount(counts.chatCount.toInt())
        viewModel.badgeCounter.setPendingCount(counts.newOrderCount.toInt())
        // Sent after every counter is updated, so the screen reads the new values.
        viewModel.emitEvent(
            KeyedRequest("SomeMainViewModel_EVENT_SET_BADGE")
        )
    }
}

package net.dravonix.ssmarket.feature.main.some.presentation

import app.network.BadgeState
import common.FeatureFlags
import app.network.KeyedRequest
import common.format

/** Pushes the received badge counts into the badge counter and notifies the screen. */
internal class SetBadgeCoroutine(
    private val viewModel: SomeMainViewModel
) : suspend (BadgeState) -> Unit {

    override suspend fun invoke(state: BadgeState) {
        // The toast only shows the formatted counts and happens before any count is applied.
        if (FeatureFlags.isFeatureOn()) {
            viewModel.emitToast(state.counts().format())
        }
        // Alarm and talk counts add into one banner count; for example 3 alarm and 2 talk give 5.
        // Each is narrowed with toInt before adding.
        val banners = state.counts().alarmNewCount().toInt() + state.counts().talkCount().toInt()
        viewModel.badgeCounter.setBannerCount(banners)
        val popups = state.counts().pendingCount().toInt()
        viewModel.badgeCounter.setPopupCount(popups)
        val value = state.counts().messageCount().toInt()
        viewModel.badgeCounter.setLimit(value)
        // Sent after every counter is updated, so the screen reads the new values.
        viewModel.emitEvent(
            KeyedRequest("SomeMainViewModel_EVENT_SET_BADGE")
        )
    }
}

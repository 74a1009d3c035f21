package net.dravonix.ssmarket.feature.common.mypage.presentation.setting.dome

import app.network.KeyedRequest
import app.network.SessionEvent

// Forwards any session event to the view model as a session-logout event.
internal class LogoutEventEmitter(
    private val viewModel: DomeMyPageSettingsViewModel,
) : suspend (SessionEvent) -> Unit {
    /**
     * The event argument is ignored, so every session event, whatever its kind, ends up as the
     * same logout request.
     */
    override suspend fun invoke(event: SessionEvent) {
        viewModel.emitEvent(
            KeyedRequest(key = "DomeMyPageSettingsViewModel.SETTINGS_ON_SESSION_LOGOUT"),
        )
    }
}

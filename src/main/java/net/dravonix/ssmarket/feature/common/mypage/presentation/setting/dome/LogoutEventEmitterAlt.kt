/*
 * Turns every session event, whatever it holds, into the view model's session-logout request; the
 * event argument is never read, and callers invoke it as a suspending function.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.setting.dome

import app.network.KeyedRequest
import app.network.SessionEvent

internal class LogoutEventEmitterAlt(private val viewModel: DomeMyPageSettingsViewModel) : suspend (SessionEvent) -> Unit {
    override suspend fun invoke(event: SessionEvent) {
        viewModel.emitEvent(KeyedRequest("DomeMyPageSettingsViewModel.SETTINGS_ON_SESSION_LOGOUT"))
    }
}

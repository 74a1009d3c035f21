package net.dravonix.ssmarket.feature.common.mypage.presentation.setting.some

import app.network.KeyedRequest
import shared.SessionLogoutSignal
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/** Emits the settings logout event on the view model when the session logs out. */
internal class SomeMyPageSettingsViewModelCClosure4(
    private val model: SomeMyPageSettingsViewModel
) : suspend (SessionLogoutSignal) -> Unit {

    /**
     * The signal's contents are ignored, so every logout emits the same fixed key, once per signal
     * received.
     */
    override suspend fun invoke(signal: SessionLogoutSignal) {
        // Held as BaseViewModel so that emitEvent is called through the base type.
        val viewModel: BaseViewModel = model
        viewModel.emitEvent(KeyedRequest("SomeMyPageSettingsViewModel.SETTINGS_ON_SESSION_LOGOUT"))
    }
}

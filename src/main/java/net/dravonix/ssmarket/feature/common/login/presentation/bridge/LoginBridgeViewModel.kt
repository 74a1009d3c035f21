package net.dravonix.ssmarket.feature.common.login.presentation.bridge

import androidx.lifecycle.SavedStateHandle
import app.network.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The sign-in bridge's view model: whether the member's delivery settings are set, as the bridge's
 * launcher (LoginBridgeLauncher.launchBridge) hands it over.
 */
class LoginBridgeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {
    val isDeliverySettingsSet: Int = savedStateHandle["LoginIHelper.KEY_IS_DELIVERY_SETTINGS_SET"] ?: 0
}

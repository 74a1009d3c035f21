package net.dravonix.ssmarket.feature.common.mypage.presentation.setting.dome

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.ConfigSource
import app.network.KeyedRequest
import app.network.OrderService
import app.network.ResultWrapper
import app.network.SettingsMenuItem
import app.network.UserSession
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The seller's settings menu (DomeMyPageSettingsActivity): which menus show and the business
 * verification state, and the logout the screen confirms.
 */
class DomeMyPageSettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val orderService: OrderService,
    private val configSource: ConfigSource,
) : BaseViewModel(savedStateHandle) {
    private val mutableMenuItems = MutableStateFlow(SettingsMenuItem())
    val menuItems: StateFlow<SettingsMenuItem> = mutableMenuItems.asStateFlow()

    /**
     * The store owner sees the staff, delivery, account and business verification menus; the
     * verification state comes with the store's my page data.
     */
    fun load() {
        mutableMenuItems.update { it.copy(showExtraMenus = UserSession.memberType() == OWNER) }
        onApiResultInViewModelScope(orderService.getStoreParcel(), onSuccess = { parcel ->
            mutableMenuItems.update { it.copy(businessVerificationStatus = parcel.content.certification) }
        })
    }

    /** Asks the screen to confirm; on 0 (confirmed) ends the session and tells the screen. */
    fun logout() {
        viewModelScope.launch {
            if (awaitEvent(KeyedRequest(SETTINGS_CHECK_LOGOUT)) != 0) return@launch
            configSource.logout().first { it !is ResultWrapper.Loading }
            configSource.clearCredentials()
            emitEvent(KeyedRequest(SETTINGS_ON_SESSION_LOGOUT))
        }
    }

    companion object {
        private const val OWNER = "OWNER"
        const val SETTINGS_CHECK_LOGOUT = "DomeMyPageSettingsViewModel.SETTINGS_CHECK_LOGOUT"
        const val SETTINGS_ON_SESSION_LOGOUT = "DomeMyPageSettingsViewModel.SETTINGS_ON_SESSION_LOGOUT"
    }
}

/*
 * Builds the bottom sheet's store state once, at construction, from navigation arguments held in
 * the SavedStateHandle, and exposes it read-only as a StateFlow. Recording a phone call logs
 * analytics and then starts the repository request in the view model scope.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.AnalyticsLogger
import app.network.BannerEvent
import app.network.ResultWrapper
import app.network.RetrofitRepositoryDome
import app.network.Filter2 as SocialMediaAccount
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.uimodel.toUiModel

@HiltViewModel
class DomeHomeStoreInfoBottomSheetViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val retrofitRepositoryLogs: RetrofitRepositoryDome,
) : BaseViewModel(savedStateHandle) {
  /**
   * Required keys use !!, so a missing store name, location, introduction or account list throws
   * when the view model is created; an empty photo string becomes null, and accounts with an empty
   * URL are dropped before sorting by the ordinal of their type.
   */
  private val _uiState =
    MutableStateFlow(
      DomeHomeStoreInfoBottomSheetUiState(
        savedStateHandle.get<String>("KEY_EXTRA_STORE_NAME")!!,
        savedStateHandle.get<String>("KEY_EXTRA_LOCATION")!!,
        savedStateHandle.get<String>("KEY_EXTRA_PHOTO")?.takeIf { it.isNotEmpty() },
        savedStateHandle.get<String>("KEY_EXTRA_PHONE_NUMBER"),
        savedStateHandle.get<String>("KEY_EXTRA_INTRODUCTION")!!,
        savedStateHandle.get<List<SocialMediaAccount>>("KEY_EXTRA_SOCIAL_MEDIA_ACCOUNTS")!!
          .filter { it.url.isNotEmpty() }
          .map { it.toUiModel() }
          .sortedBy { it.type.ordinal }
      )
    )
  val uiState: StateFlow<DomeHomeStoreInfoBottomSheetUiState> = _uiState.asStateFlow()

  /**
   * Both analytics calls run synchronously before the request flow is launched in viewModelScope,
   * so collection is cancelled when the view model is cleared.
   */
  fun sendCallLog(wsIdx: Long) {
    AnalyticsLogger.logEvent(wsIdx, BannerEvent.CALL_SOME_TO_DOME.toString())
    AnalyticsLogger.logAction("call", wsIdx.toString())
    retrofitRepositoryLogs.sendDomeStorePhoneCall(wsIdx)
      .onEach { responseState ->
        when (responseState) {
          is ResultWrapper.Loading -> {}
          is ResultWrapper.Failure -> {}
          is ResultWrapper.Success -> {
            val response = responseState.data
          }
        }
      }
      .launchIn(viewModelScope)
  }
}

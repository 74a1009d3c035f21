/*
 * Holds a user's push and advertising consent flags for two ids read from saved state, loads them
 * from a repository and sends changes back. Each public method collects a repository Flow in
 * viewModelScope, and the two LiveData fields change only on a Success result. The update methods
 * keep the flags consistent: ads on forces push on, and push off forces ads off.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.marketingsetting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.utils.essential.savedstate.nonnull
import app.network.ApiResult
import x.MarketingSettingRepository

class SinsangTalkMarketingSettingViewModel @Inject constructor(
  savedState: SavedStateHandle,
  private val repository: MarketingSettingRepository
) : BaseViewModel(savedState) {
  /**
   * Both ids fall back to -1L and are passed to every repository call.
   */
  private val wsIdx: Long by savedState.nonnull<Long>("INTENT_KEY_WSIDX", -1L)
  private val rsIdx: Long by savedState.nonnull<Long>("INTENT_KEY_RSIDX", -1L)

  private val pushAgreement = MutableLiveData(false)
  fun pushAgreementState(): LiveData<Boolean> = pushAgreement
  private val adAgreement = MutableLiveData(false)
  fun adAgreementState(): LiveData<Boolean> = adAgreement

  private val isAdAgreed: Boolean get() = adAgreement.getValueNN()
  private val isPushAgreed: Boolean get() = pushAgreement.getValueNN()

  /**
   * Only Success changes state, so a failed load leaves both flags at their earlier values, false
   * at start, with no toast or refresh flag.
   */
  fun refreshSettings() {
    this.repository
      .getMarketingSetting(this.rsIdx, this.wsIdx)
      .onEach { userSetting ->
        when (userSetting) {
          is ApiResult.Success -> {
            with(userSetting.data) {
              adAgreement.value = this.adAgreed
              pushAgreement.value = this.pushAgreed
            }
          }

          else -> {}
        }
      }.launchIn(viewModelScope)
  }

  fun updatePushAgreement(agreed: Boolean) {

    this.repository
      .updatePushAgreement(
        rsIdx = this.rsIdx,
        wsIdx = this.wsIdx,
        agreed = agreed,
      ).onEach { result ->
        when (result) {
          ApiResult.Loading -> isRefreshing = true

          is ApiResult.Success -> {
            isRefreshing = false
            // The flag is set from the argument only after the server confirms, so a Failure keeps
            // the old value.
            pushAgreement.value = agreed

            // without push agreement the ad agreement is switched off as well
            if (!isPushAgreed) {
              // For example, with push and ad both true, a successful updatePushAgreement(false)
              // makes both false, though only the push change was sent.
              adAgreement.value = false
            }
          }

          is ApiResult.Failure -> {
            isRefreshing = false
            emitToast(result.error.meta.displayMessage())
          }
        }
      }.launchIn(viewModelScope)
  }

  fun updateAdAgreement(agreed: Boolean) {
    this.repository
      .updateAdAgreement(
        rsIdx = this.rsIdx,
        wsIdx = this.wsIdx,
        agreed = agreed,
      ).onEach { result ->
        when (result) {
          ApiResult.Loading -> isRefreshing = true

          is ApiResult.Success -> {
            isRefreshing = false
            adAgreement.value = agreed

            // agreeing to ads implies agreeing to push
            if (isAdAgreed) {
              // For example, with both false, a successful updateAdAgreement(true) makes both true
              // locally without a push update request.
              pushAgreement.value = true
            }
          }

          is ApiResult.Failure -> {
            isRefreshing = false
            emitToast(result.error.meta.displayMessage())
          }
        }
      }.launchIn(viewModelScope)
  }
}

/*
 * Turns three customer-service taps into events, each launched in viewModelScope and passed to the
 * inherited emitEvent with a string key, which an observer can match against these constants.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.customerservice

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.ViewModelEvent

class GlobalCustomerServiceViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

  fun onFaqClick() {
    // Tied to viewModelScope, so a launch still pending when the view model is cleared is
    // cancelled.
    viewModelScope.launch {
      emitEvent(ViewModelEvent(EVENT_FREQUENTLY_ASKED_QUESTIONS))
    }
  }

  fun onInquiryClick() {
    viewModelScope.launch {
      emitEvent(ViewModelEvent(EVENT_CUSTOMER_CENTER_INQUIRY))
    }
  }

  fun onWithdrawalClick() {
    viewModelScope.launch {
      emitEvent(ViewModelEvent(EVENT_MEMBERSHIP_WITHDRAWAL))
    }
  }

  companion object {
    /**
     * Public so observers compare received keys with these same constants; each value equals its
     * name.
     */
    const val EVENT_FREQUENTLY_ASKED_QUESTIONS = "EVENT_FREQUENTLY_ASKED_QUESTIONS"
    const val EVENT_CUSTOMER_CENTER_INQUIRY = "EVENT_CUSTOMER_CENTER_INQUIRY"
    const val EVENT_MEMBERSHIP_WITHDRAWAL = "EVENT_MEMBERSHIP_WITHDRAWAL"
  }

}

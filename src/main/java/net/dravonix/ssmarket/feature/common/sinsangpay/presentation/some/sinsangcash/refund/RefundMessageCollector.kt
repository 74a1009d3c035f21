/*
 * Maps the state of a refund request onto the refund screen's title, message and done button.
 * Loading raises the refresh flag. Success or failure clears it, sets the same title and enables
 * the done button.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.refund

import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.getString

import x.AppResources
import x.ResultState

class RefundMessageCollector(
  private val viewModel: SomeSinsangCashJapanRefundViewModel,
) : suspend (ResultState<*>) -> Unit {

  override suspend fun invoke(state: ResultState<*>) {
    when (state) {
      is ResultState.Loading -> {
        viewModel.isRefreshing = true
      }
      is ResultState.Success<*> -> {
        viewModel.apply {
          isRefreshing = false
          titleText = getString(AppResources.string.loc_text_3098)
          // refundAmount is read from the view model when the result arrives and is formatted by
          // getCommaNumber before it goes into the message.
          messageText = getString(AppResources.string.loc_text_1816,
            getCommaNumber(refundAmount))
          messageVisibleLiveData.value = true
          doneEnabledLiveData.value = true
        }
      }
      is ResultState.Failure<*> -> {
        // The failure branch ignores the carried data and does not use refundAmount.
        viewModel.apply {
          isRefreshing = false
          titleText = getString(AppResources.string.loc_text_3098)
          // A fixed failure message is set.
          messageText = getString(AppResources.string.loc_text_3097)
          // The message view is hidden while done stays enabled, unlike success, which shows the
          // message.
          messageVisibleLiveData.value = false
          doneEnabledLiveData.value = true
        }
      }
    }
  }
}

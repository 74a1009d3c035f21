/*
 * Backs a manual-charge screen. One state flow holds the entered text, a digits-only amount, the
 * loaded charge items and an error dialog, and each user action replaces that state through copy.
 * Loading and submitting both go through onApiResultInViewModelScope, with the refreshing flag set
 * while a call runs. Submit checks the text, then the amount, and after either result it clears
 * the form and loads the items again.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manualcharge

import androidx.lifecycle.SavedStateHandle
import app.network.AppUtils
import app.network.ChargeAmountOption
import app.network.Decoder
import app.network.PaymentApi2
import app.network.RequestConfig3
import app.network.ResourceIds2
import app.network.ToastUtil
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeSinsangCashManualChargeViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val paymentApi: PaymentApi2
) : BaseViewModel(
  savedStateHandle
) {
  /**
   * Starts from a default RequestConfig3, and init then stores in it the callbacks the view calls
   * back through.
   */
  private val mutableState = MutableStateFlow(RequestConfig3())
  val state = mutableState.asStateFlow()

  init {
    mutableState.update {
      it.copy(
        onInputChanged = ::updateInputText,
        onAmountChanged = ::updateAmount,
        dialog = it.dialog.copy(
          onConfirm = ::clearError
        )
      )
    }
    loadChargeInfo()
  }

  fun reload() {
    // Clears the items and both inputs before fetching, so old rows never sit beside a new
    // request.
    mutableState.update {
      it.copy(
        items = persistentListOf(),
        inputText = "",
        amount = ""
      )
    }
    loadChargeInfo()
  }

  private fun loadChargeInfo() {
    // While refreshing is set, this shows a toast and skips the request, so callers must clear the
    // flag first for a reload to run.
    if (isRefreshing) {
      ToastUtil.show(ResourceIds2.StringIds.loc_text_816)
      return
    }
    onApiResultInViewModelScope(
      paymentApi.getRequestItems(),
      onLoading = {
        setRefreshing(true)
      },
      onSuccess = { data ->
        setRefreshing(false)
        mutableState.update {
          it.copy(
            items = data.items.map { decodable -> Decoder.decode(decodable) }.toImmutableList()
          )
        }
      },
      onFailure = {
        setRefreshing(false)
      }
    )
  }

  fun updateInputText(value: String) {
    mutableState.update {
      it.copy(
        inputText = AppUtils.sanitize(value)
          .take(20),
      )
    }
  }

  fun updateAmount(value: String) {
    // Keeps digit characters only: "1,000" becomes "1000", "12a3" becomes "123", and input with no
    // digits becomes an empty amount.
    val digitsOnly = buildString {
      for (ch in value) {
        if (ch.isDigit()) append(ch)
      }
    }
    mutableState.update {
      it.copy(
        amount = digitsOnly,
      )
    }
  }

  fun onAmountOption(option: ChargeAmountOption) {
    when (option) {
      // Each preset adds to the current amount, parsed with 0 as the fallback; for example, "2500"
      // plus AMOUNT_10000 gives "12500".
      ChargeAmountOption.AMOUNT_100000 -> {
        mutableState.update {
          it.copy(
            amount = (AppUtils.parseAmount(it.amount, 0L) + 100000).toString(),
          )
        }
      }

      ChargeAmountOption.AMOUNT_10000 -> {
        mutableState.update {
          it.copy(
            amount = (AppUtils.parseAmount(it.amount, 0L) + 10000).toString(),
          )
        }
      }

      ChargeAmountOption.AMOUNT_5000 -> {
        mutableState.update {
          it.copy(
            amount = (AppUtils.parseAmount(it.amount, 0L) + 5000).toString(),
          )
        }
      }

      ChargeAmountOption.AMOUNT_1000 -> {
        mutableState.update {
          it.copy(
            amount = (AppUtils.parseAmount(it.amount, 0L) + 1000).toString(),
          )
        }
      }

      ChargeAmountOption.RESET -> {
        mutableState.update {
          it.copy(
            amount = "",
          )
        }
      }

    }
  }

  private fun showError(
    message: String
  ) {
    mutableState.update {
      it.copy(
        dialog = it.dialog.copy(
          visible = true,
          title = message
        )
      )
    }
  }

  fun clearError() {
    mutableState.update {
      it.copy(
        dialog = it.dialog.copy(visible = false)
      )
    }
  }

  fun submit() {
    // The text is checked before the amount, so the dialog shows only the first rule that fails.
    if (state.value.inputText
        .isEmpty()
    ) {
      showError(AppUtils.getString(ResourceIds2.StringIds.loc_text_2353))
      return
    }
    if (AppUtils.parseAmount(state.value.amount, 0L) <= 0) {
      showError(AppUtils.getString(ResourceIds2.StringIds.loc_text_2839))
      return
    }
    // Refreshing is cleared before reload in both outcomes; in the other order, the guard in
    // loadChargeInfo would show a toast and skip the fetch, leaving the form cleared with no
    // items.
    onApiResultInViewModelScope(
      paymentApi.requestPayment(
        state.value
          .inputText, AppUtils.parseAmount(state.value.amount, 0L)
      ),
      onLoading = {
        setRefreshing(true)
      },
      onSuccess = {
        setRefreshing(false)
        reload()
      },
      onFailure = {
        setRefreshing(false)
        reload()
      }
    )
  }
}

package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

import app.network.RefundAccountWrapper

internal class UpdateStateLambda(
    private val viewModel: SomeSinsangCashGlobalRefundViewModel
) : suspend (RefundAccountWrapper) -> Unit {

    /**
     * Clears the refreshing flag first, then maps the account info into state and starts polling.
     */
    override suspend fun invoke(accountWrapper: RefundAccountWrapper) {
        viewModel.isRefreshing = false
        val accountInfo = accountWrapper.accountInfo()

        // Values matching the masking patterns are treated as empty
        val accountNumber = accountInfo.accountNumber()
            .let { if (SomeSinsangCashGlobalRefundViewModel.nameRegex().containsMatchIn(it)) "" else it }
        val accountName = accountInfo.holderName()
            .let { if (SomeSinsangCashGlobalRefundViewModel.cardNumberRegex().containsMatchIn(it)) "" else it }
        val accountBank = accountInfo.bankName()
            .let { if (SomeSinsangCashGlobalRefundViewModel.digitsOnlyRegex().containsMatchIn(it)) "" else it }
        val accountOwner = accountInfo.branchName()
            .let { if (SomeSinsangCashGlobalRefundViewModel.emailRegex().containsMatchIn(it)) "" else it }
        // The note is filled only when the repository config enables it, otherwise it is empty.
        val note = if (viewModel.repository.getConfig().showNote) {
            accountInfo.note().let { if (SomeSinsangCashGlobalRefundViewModel.urlRegex().containsMatchIn(it)) "" else it }
        } else ""
        // Reads the same note as above, but blanks it when the digits-only regex matches anywhere,
        // and ignores the showNote setting.
        val isAccountNumberValid = accountInfo.note()
            .let { if (SomeSinsangCashGlobalRefundViewModel.digitsOnlyRegex().containsMatchIn(it)) "" else it }
        val selectedOption = SomeSinsangCashGlobalRefundViewModel.selectedOption()
        // Writes the option code only when selectedOption() is non-null.
        selectedOption?.let { it.value = accountInfo.optionCode() }

        val rawDialogId = accountInfo.accountId()
        // An empty account id becomes null, so updateDialogId never gets an empty string.
        val dialogIdBox = if (rawDialogId.isNotEmpty()) rawDialogId else null

        viewModel.updateDialogId(dialogIdBox)

        val state = viewModel.state

        // Compare-and-set loop: if another writer changes state between read and write, the copy
        // is rebuilt from the newer value so neither update is lost.
        do {
            val stateValue = state.value
            val updatedState = stateValue.copy(
                accountNumber = accountNumber,
                accountBank = accountBank,
                accountName = accountName,
                currencyCode = accountInfo.currencyCode(),
                bankCode = accountInfo.bankCode(),
                accountOwner = accountOwner,
                filteredNote = isAccountNumberValid,
                note = note,
                selectedOption = selectedOption
            )
        } while (!state.compareAndSet(stateValue, updatedState))

        // Polling starts only after the new state is published.
        viewModel.startPolling()
    }
}

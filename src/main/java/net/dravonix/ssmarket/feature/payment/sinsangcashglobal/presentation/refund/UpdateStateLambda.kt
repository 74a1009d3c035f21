package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

import app.network.RefundAccountWrapper

internal class UpdateStateLambda(
    private val viewModel: SomeSinsangCashGlobalRefundViewModel
) : suspend (RefundAccountWrapper) -> Unit {
    /**
     * Clears the refreshing flag first, then fills the form from the earlier refund's account: where
     * an IBAN is asked, its account number is the IBAN.
     */
    override suspend fun invoke(accountWrapper: RefundAccountWrapper) {
        viewModel.isRefreshing = false
        val accountInfo = accountWrapper.content
        val state = viewModel.mutableRegion
        // Compare-and-set loop: if another writer changes state between read and write, the copy
        // is rebuilt from the newer value so neither update is lost.
        do {
            val stateValue = state.value
            val iban = stateValue.isIbanRequired()
            val updatedState = stateValue.copy(
                holderName = accountInfo.accountHolder,
                bankName = accountInfo.bankName,
                bankCode = accountInfo.bankCode,
                address = accountInfo.address,
                city = accountInfo.bankArea,
                accountNumber = if (iban) stateValue.accountNumber else accountInfo.accountNumber,
                iban = if (iban) accountInfo.accountNumber else stateValue.iban,
            )
        } while (!state.compareAndSet(stateValue, updatedState))
    }
}

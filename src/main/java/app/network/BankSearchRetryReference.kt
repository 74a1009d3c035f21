/*
 * Wraps the view model's retry as a no-argument function so it can be passed as a callback.
 */
package app.network

import net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.banksearch.SomeGlobalRefundBankSearchViewModel

internal class BankSearchRetryReference(
    private val receiver: SomeGlobalRefundBankSearchViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.retry()
    }
}

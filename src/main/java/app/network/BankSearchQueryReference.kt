/*
 * Adapts the view model's updateQuery to a one-argument function, forwarding each query string
 * unchanged.
 */
package app.network

import net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.banksearch.SomeGlobalRefundBankSearchViewModel

internal class BankSearchQueryReference(
    private val receiver: SomeGlobalRefundBankSearchViewModel
) : Function1<String, Unit> {
    override fun invoke(query: String) {
        receiver.updateQuery(query)
    }
}

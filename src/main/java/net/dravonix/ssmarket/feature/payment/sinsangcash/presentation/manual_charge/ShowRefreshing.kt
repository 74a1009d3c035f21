/*
 * Sets isRefreshing; while it stays true, fetchData only shows a toast.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manual_charge

class ShowRefreshing(
    private val model : SomeSinsangCashManualChargeViewModel
) : suspend () -> Unit {
    override suspend fun invoke()
    {
        model.isRefreshing = true
    }
}

/*
 * One-argument callback passing the received boolean unchanged to the view model's onToggle.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage

internal class ToggleRef(private val viewModel: SomeSinsangCashManageViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        viewModel.onToggle(p1)
    }
}

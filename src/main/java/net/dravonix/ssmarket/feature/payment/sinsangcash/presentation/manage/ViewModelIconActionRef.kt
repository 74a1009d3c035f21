/*
 * Callback object forwarding each invocation to the view model's onIconAction.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage

internal class ViewModelIconActionRef(private val viewModel: SomeSinsangCashManageViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onIconAction()
    }
}

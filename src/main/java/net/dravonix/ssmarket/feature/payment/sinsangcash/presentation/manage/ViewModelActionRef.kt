/*
 * Callback object forwarding each invocation to the view model's onAction.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage

internal class ViewModelActionRef(private val viewModel: SomeSinsangCashManageViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onAction()
    }
}

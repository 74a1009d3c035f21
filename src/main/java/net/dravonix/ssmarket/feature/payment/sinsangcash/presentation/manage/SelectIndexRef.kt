/*
 * One-argument callback passing the received index unchanged to the view model's selectIndex.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage

internal class SelectIndexRef(private val viewModel: SomeSinsangCashManageViewModel) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        viewModel.selectIndex(p1)
    }
}

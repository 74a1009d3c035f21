/*
 * Passes a page index straight to the view model's page-change handler, as a callback.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.global

internal class ChangePageFunction(private val viewModel: SomeGlobalOrderDetailViewModel): Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        viewModel.onChangePage(p1)
    }
}

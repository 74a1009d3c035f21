/*
 * Turns the detail view model's refresh into a no-argument callback object.
 */
package net.dravonix.ssmarket.feature.dome.settlement.presentation.detail

/**
 * 새로고침 동작
 */
internal class CounterDetailOnTransactFunction(private val viewModel: DomeCounterDetailViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.refresh()
    }

}

/*
 * Adapts the detail view model's load into a no-argument callback.
 */
package net.dravonix.ssmarket.feature.dome.settlement.presentation.detail

internal class CounterDetailReadFunction(private val viewModel: DomeCounterDetailViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.load()
    }

}

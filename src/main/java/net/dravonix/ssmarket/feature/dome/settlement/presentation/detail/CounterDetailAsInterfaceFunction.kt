/*
 * Adapts the detail view model's reset into a no-argument callback object.
 */
package net.dravonix.ssmarket.feature.dome.settlement.presentation.detail

/**
 * ViewModel 리셋
 */
internal class CounterDetailAsInterfaceFunction(private val viewModel: DomeCounterDetailViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.reset()
    }

}

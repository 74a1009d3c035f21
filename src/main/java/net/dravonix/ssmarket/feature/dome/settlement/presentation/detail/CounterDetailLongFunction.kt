/*
 * Adapts the detail view model's counter selection into a one-argument callback that takes the
 * counter id.
 */
package net.dravonix.ssmarket.feature.dome.settlement.presentation.detail

/**
 * [counterId] 카운터 아이디
 */
internal class CounterDetailLongFunction(private val viewModel: DomeCounterDetailViewModel) : Function1<Long, Unit> {
    override fun invoke(counterId: Long) {
        viewModel.selectCounter(counterId)
    }

}

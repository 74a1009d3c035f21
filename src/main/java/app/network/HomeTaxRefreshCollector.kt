/*
 * Forwards each emitted value to the tax view model's selectMonth.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector

internal class HomeTaxRefreshCollector(private val fragment: DomeHomeTaxFragment) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        fragment.viewModel.selectMonth(value)
    }
}

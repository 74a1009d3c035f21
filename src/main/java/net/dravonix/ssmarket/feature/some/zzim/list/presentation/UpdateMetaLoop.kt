/*
 * When enabled is false, turns refreshing off and stores the response's meta code and message as a
 * failure status in the view model's state holder; otherwise it does nothing.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import app.network.ItemList6
import app.network.Status2

internal class UpdateMetaLoop(
    private val enabled: Boolean,
    private val viewModel: SomeZzimListViewModel
) : suspend (ItemList6) -> Unit {
    override suspend fun invoke(data: ItemList6) {
        if (!enabled) {
            viewModel.setRefreshing(false)

            val flow = viewModel.stateHolder
            // The loop repeats until compareAndSet succeeds, rebuilding the copy from the latest
            // value so that other fields changed meanwhile are kept; for example, meta code 500
            // with message m becomes Failure(2, m).
            while (true) {
                val options = flow.value
                // meta code 900 maps to status code 1, anything else to 2
                val statusCode = when {
                    data.meta.code == 900L -> 1
                    else -> 2
                }
                val statusMessage = data.meta.message
                val newOptions = options.copy(
                    status = Status2.Failure(
                        statusCode,
                        statusMessage
                    )
                )
                if (flow.compareAndSet(
                        expect = options,
                        update = newOptions
                    )
                )
                    break
            }
        }
    }
}

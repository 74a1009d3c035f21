/*
 * Handles a delete-all response: turns refreshing off, shows a snackbar, emits a keyed event with
 * no payload, then sets lastUpdated in the sync options to zero.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import app.network.ApiResponse2
import app.network.KeyedRequest
import app.network.ResourceIds2

internal class DeleteAllGoodsEvent(
    private val viewModel: SomeZzimListViewModel
) : suspend (ApiResponse2) -> Unit {
    override suspend fun invoke(data: ApiResponse2) {
        viewModel.setRefreshing(false)
        viewModel.emitSnackBar(
            ResourceIds2.StringIds.loc_text_1430
        )
        viewModel.emitEvent(
            KeyedRequest(
                "SomeZzimListViewModel.EVENT_TYPE_DELETE_FOLDER_ALL_GOODS"
            )
        )

        val flow = viewModel.syncOptionsFlow
        // If another writer changes the options between the read and the write, compareAndSet
        // returns false and the copy is rebuilt from the fresh value, so that change is not lost.
        while (true) {
            val options = flow.value
            if (flow.compareAndSet(
                    expect = options,
                    update = options.copy(
                        lastUpdated = 0L
                    )
                )
            )
                break
        }
    }
}

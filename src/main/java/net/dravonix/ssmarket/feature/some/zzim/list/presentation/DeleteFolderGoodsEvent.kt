/*
 * Handles a folder-goods delete response by turning refreshing off, emitting a keyed event that
 * carries the given ids, then showing a snackbar; the response itself is never read.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import app.network.ApiResponse2
import app.network.KeyedRequest
import app.network.ResourceIds2

internal class DeleteFolderGoodsEvent(
    private val viewModel: SomeZzimListViewModel,
    private val ids: List<Long>
) : suspend (ApiResponse2) -> Unit {
    override suspend fun invoke(data: ApiResponse2) {
        viewModel.setRefreshing(false)

        viewModel.emitEvent(
            KeyedRequest(
                "SomeZzimListViewModel.EVENT_TYPE_DELETE_FOLDER_GOODS",
                ids
            )
        )
        viewModel.emitSnackBar(ResourceIds2.StringIds.loc_text_1430)
    }
}

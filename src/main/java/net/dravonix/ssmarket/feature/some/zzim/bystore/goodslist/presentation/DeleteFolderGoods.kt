package net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation

import app.network.ApiResponse
import app.network.KeyedRequest
import net.dravonix.ssmarket.R
import kotlinx.coroutines.flow.update

/**
 * Runs after a successful delete of the given ids. It stops refreshing, emits the delete event
 * with those ids, adjusts the counts and shows a snackbar.
 */
class DeleteFolderGoods(
    private val viewModel: SomeZzimGoodsListByStoreViewModel,
    private val ids: List<Long>
) : suspend (ApiResponse) -> Unit {

    override suspend fun invoke(response: ApiResponse) {
        viewModel.setRefreshing(false)
        viewModel.emitEvent(
            KeyedRequest(type = SomeZzimGoodsListByStoreViewModel.EVENT_TYPE_DELETE_FOLDER_GOODS, key = ids)
        )
        // Reduce the counters by the number of deleted goods
        viewModel.state.update { current ->
            current.copy(
                selectedCount = current.selectedCount - ids.size,
                totalCount = current.totalCount - ids.size,
            )
        }
        viewModel.emitSnackBar(R.string.loc_text_1430)
    }
}

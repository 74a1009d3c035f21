/*
 * Success handler for deleting goods from a store's folder. It stops refreshing, emits the delete
 * event carrying the deleted ids, and empties the picked items while taking their number off
 * count, so count 10 with ids [4, 7] becomes 8. It then shows a snackbar.
 */
package net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation

import app.network.ApiResponse2
import app.network.KeyedRequest
import net.dravonix.ssmarket.R
import kotlinx.coroutines.flow.update
import kotlinx.collections.immutable.persistentListOf

class DeleteFolderGoods(
    private val viewModel: SomeZzimGoodsListByStoreViewModel,
    private val ids: List<Long>
) : suspend (ApiResponse2) -> Unit {

    override suspend fun invoke(response: ApiResponse2) {
        viewModel.setRefreshing(false)
        viewModel.emitEvent(
            KeyedRequest(key = SomeZzimGoodsListByStoreViewModel.EVENT_TYPE_DELETE_FOLDER_GOODS, extraA = ids)
        )
        // Reduce the count by the number of deleted goods and clear the selection
        viewModel.state.update { current ->
            current.copy(
                zzimItems = persistentListOf(),
                count = current.count - ids.size,
            )
        }
        viewModel.emitSnackBar(R.string.loc_text_1430)
    }
}

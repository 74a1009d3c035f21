/*
 * Applies a successful search result to the view model: ends loading, stores the total count,
 * marks the state ready with a cursor, then publishes the result.
 */
package net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation

import app.network.ResultGetSearch
import app.Status
import kotlinx.coroutines.flow.update

class RefreshGoodsAction(private val model: SomeZzimGoodsListByStoreViewModel) : suspend (ResultGetSearch) -> Unit {
    override suspend fun invoke(item: ResultGetSearch) {
        model.isLoading = false
        model.totalCount = item.meta.totalCount
        // Sort type 1 takes the server's next cursor, while any other sort keeps the cursor
        // holder's current last id.
        val lastId =
            if (model.sortType == 1) {
                item.meta.nextCursor
            } else {
                model.cursorHolder.current().lastId
            }
        model.stateFlow.update { it.copy(status = Status.Ready, cursor = lastId) }
        val target = model.resultFlow
        target.value = item
    }
}

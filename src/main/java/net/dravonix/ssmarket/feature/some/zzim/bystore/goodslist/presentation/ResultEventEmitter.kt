/*
 * Handles a failed search result by ending loading and publishing the result to resultFlow. It
 * then moves the state to a failure that carries the meta message and a failure kind.
 */
package net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation

import app.network.ResultGetSearch
import app.Status
import kotlinx.coroutines.flow.update

class ResultEventEmitter(private val model: SomeZzimGoodsListByStoreViewModel) : suspend (ResultGetSearch) -> Unit {
    override suspend fun invoke(read: ResultGetSearch) {
        model.isLoading = false
        val target = model.resultFlow
        target.value = read
        // Meta code 900 maps to failure kind 1, every other code to kind 2
        model.stateFlow.update {
            it.copy(status = Status.Failure(if (read.meta.code == 900L) 1 else 2, read.meta.message))
        }
    }
}

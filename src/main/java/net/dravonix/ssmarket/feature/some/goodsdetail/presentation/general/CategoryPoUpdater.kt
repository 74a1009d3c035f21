/*
 * Processes a result state: on success the received CategoryPo is updated, each item tagged, and
 * then swapped into the view model's category store.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import x.CategoryPo
import x.ResultState

internal class CategoryPoUpdater(private val model: SomeGoodsDetailViewModel) : suspend (ResultState<*>) -> Unit {

    override suspend fun invoke(state: ResultState<*>) {
        // Any non-success state returns without touching the store.
        if (state !is ResultState.Success<*>) return
        (state.value as CategoryPo).also {
            CategoryPo.update(it, 0)

            it.items.forEach {
                it.tag = "CATE_PO"
            }

            // Swap the stored value for the received one until no concurrent change interferes
            model.categoryPoStore().also {
                var dr: CategoryPo
                do {
                    // Rereads the current value on each pass so compareAndSet compares against the
                    // latest stored object.
                    dr = it.value as CategoryPo
                } while (!it.compareAndSet(dr, state.value as CategoryPo))
            }
        }
    }
}

/*
 * A coroutine body that forwards a goods click to the fragment. It ignores items whose layout type
 * is "searchEmptyList".
 */
package app.network

import kotlinx.coroutines.CoroutineScope

internal class GoodsClickCoroutine(
    private val item: StoreItem2,
    private val fragment: IntegratedSearchGoodsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (item.layoutType != "searchEmptyList") {
            fragment.onGoodsClick(item)
        }
    }
}

/*
 * Reads the scroll listener's current range, passes it to the fragment and writes it back to the
 * listener.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

import shared.TaskScope

internal class ScrollListenerSync(
    private val fragment: SomeHomePageSaleGoodsFragment
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        // Throws when the fragment's scrollListener is still null.
        val listener = fragment.scrollListener ?: throw UninitializedPropertyAccessException("")

        // --- 현재 스크롤 범위 가져오기 ---
        val min = listener.currentMin
        val max = listener.currentMax

        // A minimum of -1 ends the call before the fragment or listener is updated.
        if (min == -1) return

        fragment.updateRange(min, max)

        listener.setMin(min)
        listener.setMax(max)
    }
}

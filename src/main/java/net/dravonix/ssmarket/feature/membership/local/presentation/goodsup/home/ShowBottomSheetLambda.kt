/*
 * Suspend function object that shows the bottom sheet held in the given GoodsUpHomeState when
 * invoked.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home

import kotlinx.coroutines.CoroutineScope
import app.network.GoodsUpHomeState

internal class ShowBottomSheetLambda(
    private val state: GoodsUpHomeState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.sheetState.show()
    }
}

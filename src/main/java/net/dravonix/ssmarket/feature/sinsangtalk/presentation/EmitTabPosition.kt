/*
 * Emits its tab position at once into the view model's tab-position event flow. The scope argument
 * is unused.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation

import kotlinx.coroutines.CoroutineScope

class EmitTabPosition(
    private val viewModel: ChatListViewModel,
    private val tabPosition: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mtabPositionSourceFlow.emit(tabPosition)
    }
}

package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection

import app.network.AnnotatedTextState
import app.network.ListViewType

/**
 * Combines the latest state with the list and flag, keeping every other field of the state.
 */
internal class GoodsSelectionSuspendLambda :
    suspend (AnnotatedTextState, List<ListViewType>, Boolean) -> AnnotatedTextState {
    /**
     * Arguments to copy are positional: flag fills the first constructor property and list the
     * second, so reordering AnnotatedTextState's properties changes which fields are replaced.
     */
    override suspend fun invoke(
        state: AnnotatedTextState,
        list: List<ListViewType>,
        flag: Boolean
    ): AnnotatedTextState =
        state.copy(flag, list)
}

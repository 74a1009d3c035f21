/*
 * Turns a batch of store states into UI actions, in a fixed order: one list update with the items
 * of every loaded state, then a retry prompt if any state is empty, then a clear if any is idle.
 */
package app.network

class ActionEmitter(
    private val dispatch: (Action) -> Unit,
    private val state: PagingUiModel,
) : (List<StoreState>) -> Unit {
    override fun invoke(states: List<StoreState>) {
        val loadedList: List<Loaded> = states.filterIsInstance<Loaded>()
        val loadedItems: List<Item> = loadedList.map { it.items }
        if (loadedItems.isNotEmpty()) {
            dispatch(Action.ListUpdate(loadedItems))
        }
        if (states.any { it is Empty }) {
            dispatch(Action.RankEventShowRetry(state.header.title))
        }
        if (states.any { it is Idle }) {
            dispatch(Action.ClearAction)
        }
    }
}

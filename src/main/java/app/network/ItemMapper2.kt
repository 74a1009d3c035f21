/*
 * Returns each state's own itemKey(); the position argument is ignored.
 */
package app.network

class ItemMapper2 : (Int, StoreState) -> Any {
    override fun invoke(index: Int, state: StoreState): Any = state.itemKey()
}

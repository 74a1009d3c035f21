/*
 * Click callback that passes its bound filter group to onGroupClick when invoked.
 */
package app.network

internal class ItemClickAction(
    private val onGroupClick: (FilterGroup) -> Unit,
    private val group: FilterGroup,
) : Function0<Unit> {
    override fun invoke() {
        onGroupClick(group)
    }
}

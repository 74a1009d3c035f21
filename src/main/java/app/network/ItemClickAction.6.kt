/*
 * Pairs a string callback with one item so it can be used as a no-argument click action.
 */
package app.network

class ItemClickAction(
    private val onItemClick: (String) -> Unit,
    private val item: String,
) : () -> Unit
{
    override fun invoke() {
        onItemClick(item)
    }
}

/*
 * Binds one folder item to the click callback, passing its id.
 */
package app.network

class ItemClickHandler(
    private val onItemClick: (Long) -> Unit,
    private val item: ZzimFolderItem
) : () -> Unit {
    override fun invoke() {
        onItemClick(item.id)
    }
}

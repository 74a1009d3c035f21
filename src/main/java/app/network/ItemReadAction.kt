/*
 * Binds a FolderInfo to a callback and calls the callback with that item.
 */
package app.network

internal class ItemReadAction(
  private val action: (FolderInfo) -> Unit,
  private val item: FolderInfo,
) : () -> Unit {
  override fun invoke() = action(item)
}

/*
 * Holds a callback and one FolderInfo; calling it passes that item to the callback.
 */
package app.network

internal class SelectCallbackAction(
    private val action: (FolderInfo) -> Unit,
    private val item: FolderInfo,
) : () -> Unit {
  override fun invoke() = action(item)
}

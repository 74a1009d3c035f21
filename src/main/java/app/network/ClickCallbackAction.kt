/*
 * Binds one FolderInfo to a callback so it runs without arguments.
 */
package app.network

internal class ClickCallbackAction(
    private val action: (FolderInfo) -> Unit,
    private val item: FolderInfo,
) : () -> Unit {
    override fun invoke() = action(item)
}

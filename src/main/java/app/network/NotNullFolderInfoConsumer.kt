/*
 * Accepts a FolderInfo and does nothing with it.
 */
package app.network

class NotNullFolderInfoConsumer : (FolderInfo) -> Unit {
    override fun invoke(@Suppress("unused") item: FolderInfo) {}
}

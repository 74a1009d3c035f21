/*
 * Takes a FolderInfo and ignores it; the call has no effect.
 */
package app.network

class ItemReceiver : (FolderInfo) -> Unit {
  override fun invoke(item: FolderInfo) {
  }
}

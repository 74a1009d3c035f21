/*
 * No-op FolderInfo callback; calling it has no effect on any state.
 */
package app.network

class ItemConsumer3 : (FolderInfo) -> Unit {
  override fun invoke(item: FolderInfo) {
  }
}

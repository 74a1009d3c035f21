/*
 * Accepts a list of FolderInfo and does nothing with it.
 */
package app.network

class ListConsumer : (List<FolderInfo>) -> Unit {
  override fun invoke(items: List<FolderInfo>) {
  }
}

/*
 * Builds a key from the id, an underscore and the hash code: id 5 with hash 42 gives "5_42".
 */
package app.network

class ItemKeyMapper3 : (FolderInfo) -> String {
  override fun invoke(item: FolderInfo): String {
    val value = item.id
    val hashCode = item.hashCode()
    return "${value}_$hashCode"
  }
}

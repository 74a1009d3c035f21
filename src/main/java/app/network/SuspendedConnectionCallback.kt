package app.network

/**
 * Key provider for grid items: the index is ignored and the key comes from the item alone.
 */
class SuspendedConnectionCallback : (Int, CategoryNode) -> Any {

  /**
   * Returns the key of the given grid item.
   */
  override fun invoke(index: Int, item: CategoryNode): Any
  {
    return item.key()
  }
}

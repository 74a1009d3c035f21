/*
 * Keys each list row by its item id, ignoring the index.
 */
package app.network

class TempSavedItemIdSelector : (Int, TempSavedGoodsModel) -> Any {
  override fun invoke(index: Int, item: TempSavedGoodsModel): Any {
    return item.id
  }
}

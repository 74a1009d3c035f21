/*
 * Gson model of the goods-list response: items plus a plus-status flag, with Kotlin defaults
 * filling keys absent from the JSON, and a hook that updates every item's state.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class GoodsListUiModel (
  @SerializedName(value = "items") val items: List<GoodsItem> = emptyList(),
  @SerializedName(value = "content") val content: PlusStatus = PlusStatus(),
) : ApiResponse(), ItemStateUpdatable {
  data class PlusStatus(
    @SerializedName(value = "sinsangPlusActive") val sinsangPlusActive: Boolean = false,
  ) {
    override fun toString(): String = "c(sinsangPlusActive=$sinsangPlusActive)"
  }

  /**
   * Calls updateState(true) on each item; an empty list does nothing.
   */
  override fun updateItemStates() {
    for (item in items) {
      item.updateState(true)
    }
  }

  override fun toString(): String = "fXF(items=$items, content=$content)"
}

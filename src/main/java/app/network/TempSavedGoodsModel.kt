/*
 * Holds one display row of a saved item, with its selection, current and duplicated flags.
 */
package app.network

public data class TempSavedGoodsModel(
  public final val id: Long,
  public final val name: String,
  public final val time: Long,
  public final val imageUrl: String,
  public final val duplicated: Boolean,
  public final val isSelected: Boolean,
  public final val isCurrentItem: Boolean,
)

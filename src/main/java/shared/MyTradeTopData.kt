package shared

/**
 * The my-trade list's count row: the partner count, whether the list is the buyer's own trades
 * (isMine: confirmed partners, with the select button) and the button's state.
 */
class MyTradeTopData(val isMine: Boolean, var count: Long = 0L, var isSelected: Boolean = false)

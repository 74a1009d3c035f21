package app.network

/**
 * A keyword list's "more" row: whether the list has more items than it shows at first
 * ([needMoreView]) and whether they are all shown now ([showAllItems], flipped by the row).
 */
class DisplayOptions(
    @JvmField var needMoreView: Boolean = false,
    @JvmField var showAllItems: Boolean = false,
)

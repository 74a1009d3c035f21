package x

/** The my-goods list screen's list state, held as one byte (0 when the screen starts). */
class GoodsListState(val value: Byte)

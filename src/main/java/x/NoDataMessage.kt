package x

/** The my-goods list's no-data row: the message status and the row's height in pixels. */
class NoDataMessage(val status: Int, val height: Int)

package x

/** A count or hold the SS-delivery order list lets go of when an unread order's status changes. */
fun interface ResourceCloser {
    fun close()
}

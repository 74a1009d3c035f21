package app.network

/**
 * Payload of the message row (view type 104) that list adapters show instead of items: a [status]
 * code telling which empty/error state to draw, the server's [message] when there is one, and a
 * row [height] in px (0 or less: the row fills its parent).
 */
class StatusMessage2(
    var status: Int = 0,
    var height: Int = 0,
) {
    var message: String? = null

    /** A row for a message the server sent. */
    constructor(message: String?) : this() {
        this.message = message
    }
}

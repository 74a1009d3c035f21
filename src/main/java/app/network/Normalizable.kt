package app.network

/** A response that tidies its own fields once received (RequestSender calls normalize()). */
interface Normalizable {
    fun normalize()
}

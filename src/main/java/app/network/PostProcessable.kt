package app.network

/** A response that derives its display fields after reading (the collectors call postProcess first). */
interface PostProcessable {
    fun postProcess()
}

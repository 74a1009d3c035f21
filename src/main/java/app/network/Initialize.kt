package app.network

/** A response that fills its derived fields once it has been read (GoodsRanking numbers its items). */
interface Initialize {
    fun initialize()
}

package app.network

/**
 * Top takes no parameters; list is paged by category, page and size.
 */
interface DomePickApi {

    @hoM(asBinder = "composer/v1/dome-pick/top")
    suspend fun getTop(): DomePickState

    @hoM(asBinder = "composer/v2/dome-pick/list")
    suspend fun getList(
        @hoV(asInterface = "category") category: String,
        @hoV(asInterface = "page") page: Long,
        @hoV(asInterface = "size") size: Long,
    ): ResultGetSearch

}

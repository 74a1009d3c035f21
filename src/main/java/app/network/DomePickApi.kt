package app.network

/**
 * Top takes no parameters; list is paged by category, page and size.
 */
interface DomePickApi {

    @hoM("composer/v1/dome-pick/top")
    suspend fun getTop(): DomePickState

    @hoM("composer/v2/dome-pick/list")
    suspend fun getList(
        @hoV("category") category: String,
        @hoV("page") page: Long,
        @hoV("size") size: Long,
    ): ResultGetSearch

}

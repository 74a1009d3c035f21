package app.network

/**
 * Each path is paired with the response type its method returns.
 */
interface RemoteDataSource {
    @ApiEndpoint(path = "api/v1/goods/categories")
    suspend fun fetchCategories(): ApiResultImpl

    @ApiEndpoint(path = "api/v1/mains")
    suspend fun fetchMains(): CartGroup
}

/*
 * Declares two GET endpoints, each returning its parsed response model.
 */
package app.network

interface RemoteDataSource {
    @GET("api/v1/goods/categories")
    suspend fun fetchCategories(): ApiResultImpl

    @GET("api/v1/mains")
    suspend fun fetchMains(): CartGroup
}

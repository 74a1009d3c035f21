/*
 * Retrofit endpoints on one path: PUT sends a CategoryQuery, GET reads MyRegistrationServices.
 */
package app.network

interface PartnerCategoryApi {
	@PUT("api/v1/partners/category")
    suspend fun postCategory(@Body body: CategoryQuery): ApiResponse

	@GET("api/v1/partners/category")
    suspend fun getCategory(): MyRegistrationServices
}

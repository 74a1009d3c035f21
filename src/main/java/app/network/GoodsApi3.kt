/*
 * Declares Retrofit suspend endpoints for creating and updating goods, reordering a goods item's
 * images, adding, removing and reordering favorite colors, adding and removing favorite materials,
 * and fetching upload detail options. Create and update both send a GoodsWrapper body and return a
 * GoodsRequest.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Paths without a leading slash resolve against the base URL's path, while paths starting with "/"
 * resolve from the host root and drop that path.
 */
interface GoodsApi3 {
    // 등록 및 수정 api
    @POST("api/v1/goods")
    suspend fun createGoods(
        @Body goodInfo: GoodsWrapper
    ): GoodsRequest


    // 수정
    @PUT("api/v1/goods/{id}")
    suspend fun updateGoods(
        @Path("id") id: Long,
        @Body goodInfo: GoodsWrapper
    ): GoodsRequest

    /**
     * The goods id goes in the path and the new image order in the body.
     */
    @PUT("api/v1/goods/{id}/image_ordering")
    suspend fun updateImageOrdering(
        @Path("id") goodsId: Long,
        @Body imageOrdering: ImageOrdering
    ): ApiResponse2


    // 색상 정보 추가
    @POST("/api/v1/goods/colors/{colorId}/favorite")
    suspend fun addColorFavorite(@Path("colorId") colorId: Long): ColorFavorite

    // 색상 정보 삭제
    @DELETE("/api/v1/goods/colors/{colorId}/favorite")
    suspend fun removeColorFavorite(@Path("colorId") colorId: Long): ApiResponse2

    // 자주 만드는 색상 정보 변경 (정렬)
    @PATCH("/api/v1/goods/colors/favorite")
    suspend fun updateColorFavorites(@Body colorItem: DomeUploadSetFavoriteColorRequest): ApiResponse2

    @GET("/api/v1/goods/upload_detail_infos")
    suspend fun getUploadDetailInfos(): ProductOptions

    @POST("/api/v1/goods/materials/{materiaId}/favorite")
    suspend fun addMaterialFavorite(@Path("materiaId") materialId: Long): ApiResponse2

    @DELETE("/api/v1/goods/materials/{materiaId}/favorite")
    suspend fun removeMaterialFavorite(@Path("materiaId") materiaId: Long): ApiResponse2
}

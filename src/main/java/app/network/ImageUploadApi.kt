/*
 * Declares Retrofit endpoints for image and certificate uploads, each a suspend function returning
 * the parsed response body. Multipart calls send the file as an unnamed Part next to named text
 * parts, and Retrofit leaves out any part whose value is null.
 */
package app.network

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.DELETE
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ImageUploadApi {
    @Multipart
    @POST("uploads/store_images")
    suspend fun uploadStoreImage(@Part part: MultipartBody.Part, @Part("wsIdx") wsIdx: RequestBody?): DefaultSettingData
    /**
     * The three DELETE calls take no arguments and each returns ApiResponse2.
     */
    @DELETE("uploads/store_images")
    suspend fun fetchStoreImages(): ApiResponse2
    @DELETE("uploads/retail_store_images")
    suspend fun fetchRetailStoreImages(): ApiResponse2
    @Multipart
    @POST("uploads/retail_images")
    suspend fun uploadRetailImage(@Part part: MultipartBody.Part, @Part("rsIdx") rsIdx: RequestBody?): ImageUploadRequest

    @DELETE("uploads/wholesale_store_images")
    suspend fun fetchWholesaleStoreImages(): ApiResponse2
    /**
     * The hashValues[] key repeats once per list entry, so two hashes send
     * hashValues[]=a&hashValues[]=b; a null wgIdx is left out of the URL.
     */
    @GET("goods_images/duplicate_check")
    suspend fun checkDuplicateGoodsImages(@Query("hashValues[]") hashValues: List<String>, @Query("wgIdx") wgIdx: Long?): ContentItemRequest
    /**
     * Unlike the other uploads this has no Multipart marker and sends a single Body query object.
     */
    @POST("uploads")
    suspend fun uploadImages(@Body query: UploadQuery): UploadTargetList

    /**
     * All seven text parts are nullable, so any can be omitted while the file part is always sent.
     */
    @Multipart
    @POST("uploads/cert_images")
    suspend fun uploadCertImage(@Part part: MultipartBody.Part, @Part("user_agree") userAgree: RequestBody?, @Part("userid") userid: RequestBody?, @Part("memberPart") memberPart: RequestBody?, @Part("storeId") storeId: RequestBody?, @Part("certType") certType: RequestBody?, @Part("changeLogId") changeLogId: RequestBody?, @Part("byWhat") byWhat: RequestBody?): ApiResponse2
    @Multipart
    @POST("uploads/cert_images/info_change")
    suspend fun uploadCertInfoChange(@Part part: MultipartBody.Part, @Part("certType") certType: RequestBody?): ContentResponse

    /**
     * Here every text part is non-null and the file part comes last.
     */
    @Multipart
    @POST("goods_images")
    suspend fun uploadGoodsImage(@Part("wgIdx") wgIdx: RequestBody, @Part("isListImage") isListImage: RequestBody, @Part("giIdx") giIdx: RequestBody, @Part("imageHash") imageHash: RequestBody, @Part("originalImageHash") originalImageHash: RequestBody, @Part("ssmColorsId") ssmColorsId: RequestBody, @Part("color") color: RequestBody, @Part part: MultipartBody.Part): ContentStatus
}

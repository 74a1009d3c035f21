package app.network

import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.network.hoF
import app.network.hoJ
import app.network.hoM
import app.network.hoQ
import app.network.hoS
import app.network.hoU
import app.network.hoV

/**
 * Paths are relative, so the base address comes from whatever builds this interface.
 */
interface ImageUploadApi {
    /**
     * Multipart upload; the wsIdx part is nullable, so the file may be sent alone.
     */
    @hoQ
    @hoS("uploads/store_images")
    suspend fun uploadStoreImage(@hoU part: MultipartBody.Part, @hoU("wsIdx") wsIdx: RequestBody?): DefaultSettingData
    @hoJ("uploads/store_images")
    suspend fun fetchStoreImages(): ApiResponse2
    @hoJ("uploads/retail_store_images")
    suspend fun fetchRetailStoreImages(): ApiResponse2
    @hoQ
    @hoS("uploads/retail_images")
    suspend fun uploadRetailImage(@hoU part: MultipartBody.Part, @hoU("rsIdx") rsIdx: RequestBody?): ImageUploadRequest

    @hoJ("uploads/wholesale_store_images")
    suspend fun fetchWholesaleStoreImages(): ApiResponse2
    /**
     * Each hash is sent under the same hashValues[] key, one per list entry; an empty list sends
     * no hash keys.
     */
    @hoM("goods_images/duplicate_check")
    suspend fun checkDuplicateGoodsImages(@hoV("hashValues[]") hashValues: List<String>, @hoV("wgIdx") wgIdx: Long?): ContentItemRequest
    /**
     * Unlike the other uploads this has no hoQ marker and sends a single hoF query object.
     */
    @hoS("uploads")
    suspend fun uploadImages(@hoF query: UploadQuery): UploadTargetList

    /**
     * Eight parts in fixed order; every field but the image part is nullable, including
     * changeLogId, which the repository method never receives.
     */
    @hoQ
    @hoS("uploads/cert_images")
    suspend fun uploadCertImage(@hoU part: MultipartBody.Part, @hoU("user_agree") userAgree: RequestBody?, @hoU("userid") userid: RequestBody?, @hoU("memberPart") memberPart: RequestBody?, @hoU("storeId") storeId: RequestBody?, @hoU("certType") certType: RequestBody?, @hoU("changeLogId") changeLogId: RequestBody?, @hoU("byWhat") byWhat: RequestBody?): ApiResponse2
    @hoQ
    @hoS("uploads/cert_images/info_change")
    suspend fun uploadCertInfoChange(@hoU part: MultipartBody.Part, @hoU("certType") certType: RequestBody?): ContentResponse

    /**
     * All eight parts are non-null, so each needs a body even when a value is absent;
     * originalImageHash is sent besides imageHash.
     */
    @hoQ
    @hoS("goods_images")
    suspend fun uploadGoodsImage(@hoU("wgIdx") wgIdx: RequestBody, @hoU("isListImage") isListImage: RequestBody, @hoU("giIdx") giIdx: RequestBody, @hoU("imageHash") imageHash: RequestBody, @hoU("originalImageHash") originalImageHash: RequestBody, @hoU("ssmColorsId") ssmColorsId: RequestBody, @hoU("color") color: RequestBody, @hoU part: MultipartBody.Part): ContentStatus
}

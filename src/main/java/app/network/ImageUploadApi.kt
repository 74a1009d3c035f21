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
    @hoS(asInterface = "uploads/store_images")
    suspend fun uploadStoreImage(@hoU part: MultipartBody.Part, @hoU(RemoteActionCompatParcelizer = "wsIdx") wsIdx: RequestBody?): DefaultSettingData
    @hoJ(onTransact = "uploads/store_images")
    suspend fun fetchStoreImages(): ApiResponse2
    @hoJ(onTransact = "uploads/retail_store_images")
    suspend fun fetchRetailStoreImages(): ApiResponse2
    @hoQ
    @hoS(asInterface = "uploads/retail_images")
    suspend fun uploadRetailImage(@hoU part: MultipartBody.Part, @hoU(RemoteActionCompatParcelizer = "rsIdx") rsIdx: RequestBody?): ImageUploadRequest

    @hoJ(onTransact = "uploads/wholesale_store_images")
    suspend fun fetchWholesaleStoreImages(): ApiResponse2
    /**
     * Each hash is sent under the same hashValues[] key, one per list entry; an empty list sends
     * no hash keys.
     */
    @hoM(asBinder = "goods_images/duplicate_check")
    suspend fun checkDuplicateGoodsImages(@hoV(asInterface = "hashValues[]") hashValues: List<String>, @hoV(asInterface = "wgIdx") wgIdx: Long?): ContentItemRequest
    /**
     * Unlike the other uploads this has no hoQ marker and sends a single hoF query object.
     */
    @hoS(asInterface = "uploads")
    suspend fun uploadImages(@hoF query: UploadQuery): UploadTargetList

    /**
     * Eight parts in fixed order; every field but the image part is nullable, including
     * changeLogId, which the repository method never receives.
     */
    @hoQ
    @hoS(asInterface = "uploads/cert_images")
    suspend fun uploadCertImage(@hoU part: MultipartBody.Part, @hoU(RemoteActionCompatParcelizer = "user_agree") userAgree: RequestBody?, @hoU(RemoteActionCompatParcelizer = "userid") userid: RequestBody?, @hoU(RemoteActionCompatParcelizer = "memberPart") memberPart: RequestBody?, @hoU(RemoteActionCompatParcelizer = "storeId") storeId: RequestBody?, @hoU(RemoteActionCompatParcelizer = "certType") certType: RequestBody?, @hoU(RemoteActionCompatParcelizer = "changeLogId") changeLogId: RequestBody?, @hoU(RemoteActionCompatParcelizer = "byWhat") byWhat: RequestBody?): ApiResponse2
    @hoQ
    @hoS(asInterface = "uploads/cert_images/info_change")
    suspend fun uploadCertInfoChange(@hoU part: MultipartBody.Part, @hoU(RemoteActionCompatParcelizer = "certType") certType: RequestBody?): ContentResponse

    /**
     * All eight parts are non-null, so each needs a body even when a value is absent;
     * originalImageHash is sent besides imageHash.
     */
    @hoQ
    @hoS(asInterface = "goods_images")
    suspend fun uploadGoodsImage(@hoU(RemoteActionCompatParcelizer = "wgIdx") wgIdx: RequestBody, @hoU(RemoteActionCompatParcelizer = "isListImage") isListImage: RequestBody, @hoU(RemoteActionCompatParcelizer = "giIdx") giIdx: RequestBody, @hoU(RemoteActionCompatParcelizer = "imageHash") imageHash: RequestBody, @hoU(RemoteActionCompatParcelizer = "originalImageHash") originalImageHash: RequestBody, @hoU(RemoteActionCompatParcelizer = "ssmColorsId") ssmColorsId: RequestBody, @hoU(RemoteActionCompatParcelizer = "color") color: RequestBody, @hoU part: MultipartBody.Part): GoodsImageResponse
}

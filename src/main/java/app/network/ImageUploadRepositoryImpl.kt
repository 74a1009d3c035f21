package app.network

import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.network.bMe
import app.network.bPF
import app.network.bPH

/**
 * Every method wraps a request-specific handler in bPH.asInterface, so the call is built here and
 * the handler holds the api and its arguments.
 */
class ImageUploadRepositoryImpl @bMe constructor(internal val api: ImageUploadApi, internal val httpClient: HttpClientHolder) : UploadApi {

    /**
     * The two true arguments and userId, memberPart, storeId, certType and byWhat go to the
     * handler; userAgree is not passed on.
     */
    override fun uploadCertImage(part: MultipartBody.Part, userId: String, memberPart: String, storeId: Long, certType: String, byWhat: String, userAgree: Boolean): bPF<ResultWrapper<out ApiResponse2>> = bPH.asInterface(
        ResponseEmitter(true, userId, memberPart, storeId, certType, true, byWhat, this, part)
    )

    /**
     * The first flag is true for uploads and duplicate checks and false for plain fetches, apart
     * from uploadCertFile, uploadCertInfoChange and uploadGoodsImage, which pass false.
     */
    override fun uploadStoreImage(part: MultipartBody.Part, body: RequestBody?): bPF<ResultWrapper<out DefaultSettingData>> = bPH.asInterface(
        ApiRequestHandler(true, this, part, body)
    )
    override fun fetchStoreImages(): bPF<ResultWrapper<out ApiResponse2>> = bPH.asInterface(
        ApiResponseCollector2V2(false, this)
    )
    override fun fetchRetailStoreImages(): bPF<ResultWrapper<out ApiResponse2>> = bPH.asInterface(
        FetchResponseCollector(false, this)
    )
    override fun uploadRetailImage(part: MultipartBody.Part, body: RequestBody?): bPF<ResultWrapper<out ImageUploadRequest>> = bPH.asInterface(
        ResponseCollectorV13(true, this, part, body)
    )

    override fun fetchWholesaleStoreImages(): bPF<ResultWrapper<out ApiResponse2>> = bPH.asInterface(
        ResponseFetcherV16(false, this)
    )

    /**
     * The handler takes wgIdx before hashValues, the reverse of
     * ImageUploadApi.checkDuplicateGoodsImages.
     */
    override fun checkDuplicateGoodsImages(wgIdx: Long, hashValues: List<String>): bPF<ResultWrapper<out ContentItemRequest>> = bPH.asInterface(
        ApiResponseCollectorV9(true, this, wgIdx, hashValues)
    )

    override fun fetchUploadTargets(type: String, names: List<String>): bPF<ResultWrapper<out UploadTargetList>> = bPH.asInterface(
        ResponseFetchLambdaV6(false, this, type, names)
    )

    override fun uploadCertFile(cert: CertRequest, file: File, childDir: String): bPF<ResultWrapper<out CertImageResponse>> = bPH.asInterface(
        UploadRequestLambda(false, cert, file, childDir, this)
    )

    override fun uploadCertInfoChange(part: MultipartBody.Part, certType: String): bPF<ResultWrapper<out ContentResponse>> = bPH.asInterface(
        PageFetchLambdaV2(false, certType, this, part)
    )

    /**
     * wgIdx, giIdx and part may be null here, but ImageUploadApi.uploadGoodsImage takes only
     * non-null parts.
     */
    override fun uploadGoodsImage(wgIdx: Long?, giIdx: Long?, isListImage: String, imageHash: String, ssmColorsId: Long, color: String, part: MultipartBody.Part?): bPF<ResultWrapper<out GoodsImageResponse>> = bPH.asInterface(
        ResponseFetcher2V3(false, wgIdx, giIdx, isListImage, imageHash, ssmColorsId, color, this, part)
    )
}

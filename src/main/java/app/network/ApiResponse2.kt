package app.network

import com.google.gson.annotations.SerializedName

/**
 * The server's answer: every response body extends it and carries its meta (code, status,
 * message). The meta is the same class (the code names it ApiResponse, ResponseMeta, Meta ...).
 * The second code is named status, statusCode, resultCode, errorCode, httpCode ... by the callers;
 * the message also msg, errorMessage or descM. A response succeeds when its code is a 2xx code;
 * 455, 900 (network) and 901 (parse) are the failures the callers set themselves.
 */
open class ApiResponse2(
    code: Long = 0L,
    status: Long = 0L,
    statusCode: Long = status,
    resultCode: Long = statusCode,
    errorCode: Long = resultCode,
    httpCode: Long = errorCode,
    httpStatus: Long = httpCode,
    serverCode: Long = httpStatus,
    result: Long = serverCode,
    responseCode: Long = result,
    httpStatusCode: Long = responseCode,
    message: String = "",
    msg: String = message,
    errorMessage: String = msg,
    descM: String = errorMessage,
) {
    @SerializedName("code")
    var code: Long = code

    @SerializedName("status")
    var status: Long = httpStatusCode

    @SerializedName("message")
    @get:JvmName("messageValue")
    @set:JvmName("assignMessage")
    var message: String = descM

    /** The ad streams a listing's ads are reported to (StoreList2 copies them into each AdInfoData). */
    @SerializedName("adStreamName")
    var adStreamName: String = ""

    @SerializedName("actionStreamName")
    var actionStreamName: String = ""

    /** The failure is a notice to show as it is (HomeTabsController.showMetaError). */
    @SerializedName("isNotice")
    var isNotice: Boolean = false

    /** A paged listing's page count (ListLoadingUtil ends paging at it). */
    @SerializedName("total_pages")
    var total_pages: Long = 0L

    /** A paged listing's item count (the building store page's count row). */
    @SerializedName("total_count")
    var totalCount: Long = 0L

    /** The key of the next page of a token-paged listing (the wishlist goods search; JSON name a guess). */
    @SerializedName("nextKey")
    var nextKey: String? = null

    /** The page size a paged listing asked for (LoadEventsLambda marks it on the page's meta with markSeen). */
    @Transient
    var perPage: Long = 0L

    fun markSeen(perPage: Int) {
        this.perPage = perPage.toLong()
    }

    /** A number the meta carries for the call (the filtered goods count of search/v1/product/filter-count). */
    @SerializedName("value")
    var value: Long = 0L

    /** The last page of a paged trade list (the cash transfer's trade partners; the JSON name is a guess). */
    @SerializedName("lastPage")
    var lastPageForTradeData: Int = 0

    /** 1 when a search page's goods are sponsored (the search goods list shows its sponsor header then). */
    @SerializedName("sponsorFlag")
    var sponsorFlag: Long = 0L

    /** How many sponsored goods a search found in all (the sponsor count header). */
    @SerializedName("sponsoredCount")
    var sponsoredCount: Long = 0L

    @SerializedName("meta")
    private var metaValue: ApiResponse2? = null

    var meta: ApiResponse2
        @JvmName("meta") get() = metaValue ?: ApiResponse2().also { metaValue = it }
        @JvmName("meta") set(value) {
            metaValue = value
        }

    fun getMeta(): ApiResponse2 = meta
    fun setMeta(value: ApiResponse2) { meta = value }

    var statusCode: Long
        get() = status
        set(value) { status = value }
    var resultCode: Long
        get() = status
        set(value) { status = value }
    var errorCode: Long
        get() = status
        set(value) { status = value }
    var httpCode: Long
        get() = status
        set(value) { status = value }
    var httpStatus: Long
        get() = status
        set(value) { status = value }
    var serverCode: Long
        get() = status
        set(value) { status = value }
    var msg: String
        get() = message
        set(value) { message = value }
    var errorMessage: String
        get() = message
        set(value) { message = value }
    var descM: String
        get() = message
        set(value) { message = value }

    @get:JvmName("isSuccessful")
    val isSuccess: Boolean get() = code in 200L..299L
    val success: Boolean get() = isSuccess

    fun isSuccess(): Boolean = isSuccess
    fun message(): String = message
    fun message(value: String) { message = value }
    fun getMessage(): String = message
    fun setMessage(value: String) { message = value }
    fun updateMessage(value: String) { message = value }
    fun code(): Long = code
    fun code(value: Long) { code = value }
    fun updateCode(value: Long) { code = value }
    fun resultCode(): Long = status
    fun errorCode(): Long = status

    /** Lets a response set its meta from its own content after parsing. */
    open fun updateMeta() {}
}

typealias ApiResponse = ApiResponse2
typealias ResponseMeta = ApiResponse2
typealias Meta = ApiResponse2
typealias ApiMeta = ApiResponse2
typealias ApiResponseMeta = ApiResponse2
typealias BaseResponse = ApiResponse2
typealias ApiResult = ApiResponse2
typealias ApiResponse3 = ApiResponse2

/** A response body that the Java models extend. */
open class BaseModel : ApiResponse2()

/** The response of the search and listing calls; its meta tells how the call went, outputItems holds the goods. */
open class ResultGetSearch(val outputItems: ArrayList<StoreItem2> = arrayListOf()) : ApiResponse2() {
    /** Marks each goods with the layout it is shown in ([StoreItem2.layoutType], such as "CLT"). */
    fun parse(layoutType: String) {
        outputItems.forEach { it.layoutType = layoutType }
    }

    /** The offset and sort code a caller marks the result with (the back ad sets 0 and "OBA"). */
    var offset: Int = 0
    var sortCode: String = ""

    companion object {
        /** Numbers the goods on from [start], the last number given, the first taking start + 1 ([StoreItem2.goodsIndex], which the exposure logs and the back ad's column read). */
        @JvmStatic
        fun prepare(result: ResultGetSearch, start: Int) {
            result.outputItems.forEachIndexed { index, item -> item.goodsIndex = start + index + 1 }
        }
    }
}

/*
 * Runs one product search through apiClient.searchApi and reports the outcome to a ResultEmitter:
 * Loading first, then Success or Failure depending on response.meta.isSuccess(). All filters come
 * from the constructor, so an instance describes one fixed request, and a literal 36 is sent with
 * every page. Any exception is turned into a response whose meta holds a status and message: the
 * real HTTP status and parsed error body for HttpException, 900 for IOException, and 901 for JSON
 * and all other errors. The companion rebuilds log tags and a preference key from encodedChars
 * with reflective helpers resolved through MethodCache. Whether a failure toast appears depends on
 * showErrorToast, coroutine state and the status.
 */
package app.network

import net.dravonix.ssmarket.R

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Every constructor value is passed unchanged and in this order to searchApi.search in invoke, so
 * adding a filter means changing both the constructor and that call.
 */
class ResponseFetcher2(
    private val showErrorToast: Boolean,
    private val apiClient: SearchApiClient,
    private val query: String?,
    private val page: Long,
    private val sortType: String?,
    private val categoryIds: List<String>?,
    private val storeIds: List<String>?,
    private val minPrice: String?,
    private val maxPrice: String?,
    private val isNew: Boolean?,
    private val isSale: Boolean?,
    private val isBest: Boolean?,
    private val hasStock: Boolean?,
    private val hasVideo: Boolean?,
    private val hasModelImage: Boolean?,
    private val isPreorder: Boolean?,
    private val colors: List<String>?,
    private val sizes: List<String>?,
    private val materials: List<String>?,
    private val patterns: List<String>?,
    private val fits: List<String>?,
    private val lengths: List<String>?,
    private val seasons: List<String>?,
    private val styles: List<String>?,
    private val origins: List<String>?,
    private val buildings: List<String>?,
    private val floor: String?,
    private val tags: List<String>?,
    private val excludedStoreIds: List<String>?,
    private val excludedProductIds: List<String>?,
    private val isFavorite: Boolean?,
) {

    companion object {
        /**
         * decode reads index offset+i for i below length, so the array must hold at least
         * offset+length chars for every call; the preference-key call at offset 6 with length 40
         * needs 46.
         */
        private var encodedChars: CharArray = charArrayOf()
        /**
         * Passed to the second helper for every character, so all decoded strings depend on it.
         */
        private var cipherKey: Long = 5950111906181295589L

        // Resolves a helper method through MethodCache, invokes it and rethrows the underlying cause on failure.
        private fun invokeCached(
            id: Int,
            seed: Char,
            offset: Int,
            length: Int,
            hash: Int,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // A cached Method is reused; only on a miss is it resolved from the descriptor
                // values.
                val method = MethodCache.lookup(id)
                    ?: MethodCache.resolve(seed, offset, length, hash, false, "", parameterTypes)
                // Passing null as the receiver means the resolved helper must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps the helper's exception in a cause, so the cause is rethrown for
                // callers; a throwable without a cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        // Decodes `length` characters of encodedChars starting at `offset` and stores the string in out[0].
        private fun decode(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            // The counter lives in an object so the helper at 90 can advance it; neither loop
            // increments index itself, so both end only if that helper does.
            val position = DecoderIndex()
            val values = LongArray(length)
            position.index = 0
            while (position.index < length) {
                val index = position.index
                val encoded = encodedChars[offset + index]
                // First step maps the char code to a Long.
                val mixed = invokeCached(
                    1068011353, '\u0000', 5, 5, 212032944,
                    arrayOf<Class<*>>(Int::class.java),
                    encoded.code
                ) as Long
                // Second step mixes that value with the position, cipherKey and the caller's key
                // to give the final character value.
                values[index] = invokeCached(
                    -1811229657, '\u0000', 532, 5, -1493104946,
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                    mixed, index.toLong(), cipherKey, key.code
                ) as Long
                invokeCached(
                    1756743286, '\uF4C7', 10, 5, 1539183775,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    position, position
                )
            }
            // Each Long is narrowed to Int and then Char, so only the low 16 bits remain; a value
            // of 65 becomes 'A'.
            val chars = CharArray(length)
            position.index = 0
            while (position.index < length) {
                chars[position.index] = values[position.index].toInt().toChar()
                invokeCached(
                    1756743286, '\uF4C7', 10, 5, 1539183775,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    position, position
                )
            }
            // The result goes back through the one-slot out array instead of a return value.
            out[0] = String(chars)
        }

        private fun decodedString(key: Char, offset: Int, length: Int): String {
            val out = arrayOfNulls<Any>(1)
            decode(key, offset, length, out)
            // intern returns one shared instance, so repeated decodes of the same tag give the
            // same String object.
            return (out[0] as String).intern()
        }
    }

    /**
     * Loading is emitted before any network work; the final emit comes after the try/catch has
     * produced a response.
     */
    suspend operator fun invoke(collector: ResultEmitter<in ResultWrapper<out ResultGetSearch>>) {
        collector.emit(ResultWrapper.Loading)

        // tag stays null until the first decode succeeds, so the catch block can decode it only
        // when needed.
        var tag: String? = null
        var response: ApiResponse2
        try {
            val searchApi = apiClient.searchApi
            tag = decodedString('\u0000', 0, 6)
            val result = searchApi.search(
                query, page, 36L, sortType, categoryIds, storeIds, minPrice, maxPrice,
                isNew, isSale, isBest, hasStock, hasVideo, hasModelImage, isPreorder,
                colors, sizes, materials, patterns, fits, lengths, seasons, styles, origins, buildings,
                floor, tags, excludedStoreIds, excludedProductIds, isFavorite
            )
            tag = decodedString('\u0000', 0, 6)
            // A result of any other type throws ClassCastException here and ends in the generic
            // 901 branch.
            response = result as ApiResponse2
            // Normalization runs before the success check, so isSuccess sees the normalized meta.
            if (response is NormalizableResponse) {
                response.normalize()
            }
            // A failed meta is only logged here and still reaches the Failure emit below; process
            // runs only on success.
            if (!response.meta.isSuccess()) {
                AppLog.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + response.meta.message)
            } else if (response is ProcessableResponse) {
                response.process()
            }
        } catch (e: Exception) {
            val errorTag = tag ?: decodedString('\u0000', 0, 6)
            val logArgs = arrayOf<Any?>(errorTag, e.toString(), e)
            // CallToken.next is called four times per log; the first two values are taken before
            // the dispatch call builds its own two.
            val first = CallToken.next()
            val second = CallToken.next()
            AppLog.dispatch(CallToken.next(), -1487083158, first, second, 1487083159, logArgs, CallToken.next())

            // when takes the first matching branch, so HttpException is handled before the
            // IOException and JsonSyntaxException cases.
            response = when (e) {
                is HttpException -> {
                    // Converted to Long so it compares with 455L and fits meta.httpStatus.
                    val status = e.response()!!.raw().code.toLong()
                    val errorBody = e.response()!!.errorBody()
                    // The body is read into bodyText once and reused for the HTML parse and both
                    // JSON attempts, since an OkHttp body string can be read only once.
                    val bodyText = errorBody?.string()

                    // On 455 the body is read as HTML and the client IP shown in it is stored
                    if (status == 455L) {
                        // A null body is parsed as an empty document, so an empty IP string is
                        // stored.
                        val document = Jsoup.parse(bodyText ?: "", "")
                        val clientIp = document.body().select("#client-ip").text()
                        AppPreferences.put(decodedString('\u0000', 6, 40), clientIp)
                    }

                    var parsed: ApiResponse2?
                    try {
                        // A null or empty body skips full parsing and leaves the fallback with a
                        // default ApiResponse2.
                        if (bodyText.isNullOrEmpty()) {
                            parsed = null
                        } else {
                            if (bodyText.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            // Parsing as ResultGetSearch keeps any data the error body carries
                            // beyond meta.
                            val type: Type = object : TypeToken<ResultGetSearch>() {}.type
                            parsed = JsonMapper.fromJson(bodyText, type) as ApiResponse2
                        }
                    } catch (parseError: Exception) {
                        AppLog.debug(
                            errorTag,
                            "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message
                        )
                        parsed = null
                    }

                    if (parsed != null) {
                        // The server's own status in meta is replaced with the real HTTP status.
                        parsed.meta.httpStatus = status
                        if (parsed.meta.message.isEmpty()) {
                            // For 455 an empty message stays empty; that status also never shows a
                            // toast below.
                            parsed.meta.message = if (status != 455L) LocalizedText.get(R.string.loc_text_1898) else ""
                        }
                        AppLog.debug(errorTag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                        val url = e.response()?.raw()?.request?.url
                        AppLog.debug(errorTag, "URL : " + url)
                        parsed
                    } else {
                        // Fall back to reading only the meta part of the body
                        var metaOnly = ApiResponse2()
                        // metaOnly starts as a default ApiResponse2, so an unreadable body still
                        // yields a meta with default code and message.
                        try {
                            if (!bodyText.isNullOrEmpty()) {
                                if (bodyText.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type: Type = object : TypeToken<ApiResponse2>() {}.type
                                metaOnly = JsonMapper.fromJson(bodyText, type) as ApiResponse2
                            }
                        } catch (parseError: Exception) {
                            AppLog.debug(
                                errorTag,
                                "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + parseError.message
                            )
                        }
                        if (metaOnly.meta.message.isEmpty()) {
                            metaOnly.meta.message = if (status == 455L) "" else LocalizedText.get(R.string.loc_text_1898)
                        }
                        AppLog.debug(errorTag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + metaOnly.meta.message)
                        val url = e.response()?.raw()?.request?.url
                        AppLog.debug(errorTag, "URL : " + url)
                        val code = metaOnly.meta.code
                        val message = metaOnly.meta.message
                        // Needs a no-argument constructor on ResultGetSearch; only status, code
                        // and message carry over into the new meta.
                        val failure: ApiResponse2 = ResultGetSearch::class.java.newInstance()
                        failure.meta = ResponseMeta(httpStatus = status, code = code, message = message)
                        failure
                    }
                }
                is IOException -> {
                    val ioArgs = arrayOf<Any?>(errorTag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                    val ioFirst = CallToken.next()
                    val ioSecond = CallToken.next()
                    AppLog.dispatch(CallToken.next(), -1487083158, ioFirst, ioSecond, 1487083159, ioArgs, CallToken.next())
                    val message = LocalizedText.get(R.string.loc_text_712)
                    val failure: ApiResponse2 = ResultGetSearch::class.java.newInstance()
                    // 900 is used as both status and code; the toast logic checks it to avoid
                    // overlapping NetworkErrorDialog.
                    failure.meta = ResponseMeta(httpStatus = 900L, code = 900L, message = message)
                    failure
                }
                is JsonSyntaxException -> {
                    val parseArgs = arrayOf<Any?>(errorTag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
                    val parseFirst = CallToken.next()
                    val parseSecond = CallToken.next()
                    AppLog.dispatch(CallToken.next(), -1487083158, parseFirst, parseSecond, 1487083159, parseArgs, CallToken.next())
                    val message = LocalizedText.get(R.string.loc_text_1898)
                    val failure: ApiResponse2 = ResultGetSearch::class.java.newInstance()
                    // JSON errors share 901 with the else branch, so callers cannot tell the two
                    // apart by status.
                    failure.meta = ResponseMeta(httpStatus = 901L, code = 901L, message = message)
                    failure
                }
                else -> {
                    // The exception itself was already logged through dispatch at the top of the
                    // catch block, so only a fixed message is logged here.
                    AppLog.debug(
                        errorTag,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\uc2a4\ud1a0\uc5b4 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                    )
                    val message = LocalizedText.get(R.string.loc_text_1898)
                    val failure: ApiResponse2 = ResultGetSearch::class.java.newInstance()
                    failure.meta = ResponseMeta(httpStatus = 901L, code = 901L, message = message)
                    failure
                }
            }
        }

        if (response.meta.isSuccess()) {
            @Suppress("UNCHECKED_CAST")
            val success = ResultWrapper.Success(response) as ResultWrapper<ResultGetSearch>
            collector.emit(success)
        } else {
            if (showErrorToast) {
                // A toast needs showErrorToast, an active coroutine and a status other than 455;
                // for 455 the failure is emitted silently.
                if (CoroutineState.isActive(coroutineContext) && response.meta.httpStatus != 455L) {
                    if (response.meta.httpStatus == 900L) {
                        // A 900 failure toasts only while NetworkErrorDialog is not showing; every
                        // other status toasts.
                        if (!NetworkErrorDialog.isShowing()) {
                            ToastManager.show(ToastManager.shared, response.meta.message)
                        }
                    } else {
                        ToastManager.show(ToastManager.shared, response.meta.message)
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            val failure = ResultWrapper.Failure(response) as ResultWrapper<ResultGetSearch>
            collector.emit(failure)
        }
    }
}

/*
 * Runs one staff-registration status check as a suspend function object and reports it to a
 * ResultCollector: first Loading, then, unless the coroutine is cancelled, one Success or Failure.
 * invoke sends the id and a RequestParams built from authToken to repository.staffRegistrationApi,
 * and lets the response run its own process and success hooks. Any exception is turned into an
 * ApiResponse2 whose meta carries a code and a message. HTTP errors keep their status code and try
 * two Gson parses of the error body; I/O errors get code 900, and JSON and other errors get 901.
 * The companion's decode and buildName build strings at run time through methods resolved by
 * ReflectionCache, and decode runs before anything is logged because its output is the first
 * argument of every Logger3 call.
 */
package app.network

import resources.AppResources

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import okhttp3.HttpUrl
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * The class is itself the suspend lambda, so an instance can be passed wherever a suspend
 * (ResultCollector) -> Unit block is expected; the constructor values feed the request and the
 * toast decision.
 */
class ApiCallLambdaV2(
    private val isShowErrorToast: Boolean,
    private val repository: StaffRepositoryImpl,
    private val id: Long,
    private val authToken: String
) : suspend (ResultCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    override suspend fun invoke(collector: ResultCollector<ResultWrapper<ApiResponse2>>) {
        // Loading goes out before any network work, so the collector sees it even when the call
        // later throws.
        collector.emit(ResultWrapper.Loading)
        val tagOut = arrayOfNulls<Any>(1)
        // Writes the log tag into tagOut[0]; the offset is 128 minus the sign of the zoom-controls
        // timeout compared with zero, so it lies between 127 and 129.
        decode(byteArrayOf(), null, null, 128 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L), tagOut)
        val errorHead = (tagOut[0] as String).intern()
        // Declared as a var so that each catch branch can replace it; every path that reaches the
        // final check has assigned it.
        var response: ApiResponse2
        try {
            val requestParams = RequestParams(authToken)
            response = repository.staffRegistrationApi.validateRegistrationStaffStatus(id, requestParams)
            // process runs on every ProcessableResponse, successful or not, before meta is read;
            // handleSuccess runs only when meta reports success.
            if (response is ProcessableResponse) {
                response.process()
            }
            if (!response.meta.isSuccess()) {
                Logger3.log(errorHead, "응답 실패 메세지1 : ${response.meta.message()}")
            } else if (response is SuccessHandledResponse) {
                response.handleSuccess()
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation propagates; otherwise the generic Exception catch
            // below would take it and emit a Failure for a cancelled call.
            throw e
        } catch (e: Exception) {
            // Logs errorHead, the message and the exception
            val logArgs = arrayOf<Any?>(errorHead, e.toString(), e)
            val firstToken = LogTags.minifyHeightSp()
            val secondToken = LogTags.minifyHeightSp()
            // The same dispatch pattern, each with its own args array, repeats in the IOException
            // and JsonSyntaxException branches, so those two kinds are logged twice.
            Logger3.dispatch(LogTags.minifyHeightSp(), -1487083158, firstToken, secondToken, 1487083159, logArgs,
                LogTags.minifyHeightSp())

            when (e) {
                is HttpException -> {
                    // Read as a Long so that it can be compared with 455 and stored in meta.code
                    // later.
                    val code = e.RemoteActionCompatParcelizer!!.rawResponse.code.toLong()
                    val errorBody: ResponseBody? = e.RemoteActionCompatParcelizer!!.errorBody
                    // An OkHttp response body can be consumed only once, so the text is read here
                    // and the same string is reused by the HTML lookup and both Gson attempts; a
                    // null errorBody gives null.
                    val errorBodyString = errorBody?.string()
                    if (code == 455L) {
                        // A 455 body is HTML; the text of its #client-ip element is stored
                        val jsonObject = Jsoup.parse(errorBodyString ?: "", "")
                        // The #client-ip selector matches elements by id, and text() joins their
                        // text, which gives an empty string when nothing matches.
                        val html = jsonObject.root().select("#client-ip")
                        val clientIp = html.text()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val keyOut = arrayOfNulls<Any>(1)
                        decode(byteArrayOf(), null, null,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 127, keyOut)
                        // The client IP is stored under the decoded key even when it is empty.
                        LifecycleFlowRegistry.put((keyOut[0] as String).intern(), clientIp)
                    }
                    // First attempt: parse the body as the type carried by CoGBClosure. A null or
                    // empty body, or any parse exception, yields null and leads to the fallback
                    // branch.
                    val parsedErrorResponse: ApiResponse2? = try {
                        if (!errorBodyString.isNullOrEmpty()) {
                            if (errorBodyString.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                            val type: Type = CoGBClosure().type
                            val gson: Gson = GsonProvider.gson()
                            val typeRef = JsonTypeRef.get(type)
                            gson.RemoteActionCompatParcelizer(StringReader(errorBodyString), typeRef) as ApiResponse2?
                        } else {
                            null
                        }
                    } catch (parseEx: Exception) {
                        Logger3.log(errorHead, "에러 바디를 T로 파싱 실패 : ${parseEx.message}")
                        null // 파싱 실패 시 null 반환
                    }

                    if (parsedErrorResponse != null) {
                        // The HTTP status overwrites any code the body supplied, so the 455 checks
                        // and the toast logic below see the transport code.
                        parsedErrorResponse.meta.code = code
                        if (parsedErrorResponse.meta.message().isEmpty()) {
                            // A blank message gets the generic loc_text_1898 text, except for 455,
                            // where it stays empty; 455 also skips the toast later.
                            parsedErrorResponse.meta.setMessage(if (code != 455L) AppUtils.getString(AppResources.StringIds.loc_text_1898) else "")
                        }
                        Logger3.log(errorHead, "응답 실패 메세지2 : ${parsedErrorResponse.meta.message()}")
                        val url: HttpUrl? = e.RemoteActionCompatParcelizer?.rawResponse?.request?.url
                        Logger3.log(errorHead, "URL : ${url}")
                        response = parsedErrorResponse
                    } else {
                        // The fallback starts from a default ApiResponse2, so a null parse result
                        // or a thrown exception still leaves an object to read meta from.
                        var failResponse: ApiResponse2? = ApiResponse2()
                        try {
                            if (!errorBodyString.isNullOrEmpty()) {
                                if (errorBodyString.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
                                val type: Type = CoGBClosure4().type
                                val gson: Gson = GsonProvider.gson()
                                val typeRef = JsonTypeRef.get(type)
                                failResponse = gson.RemoteActionCompatParcelizer(StringReader(errorBodyString), typeRef) as ApiResponse2? ?: failResponse
                            }
                        } catch (parseEx: Exception) {
                            Logger3.log(errorHead, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseEx.message}")
                        }
                        if (failResponse!!.meta.message().isEmpty()) {
                            failResponse.meta.setMessage(if (code == 455L) "" else AppUtils.getString(AppResources.StringIds.loc_text_1898))
                        }
                        Logger3.log(errorHead, "응답 실패 메세지2 : ${failResponse.meta.message()}")
                        val url: HttpUrl? = e.RemoteActionCompatParcelizer?.rawResponse?.request?.url
                        Logger3.log(errorHead, "URL : ${url}")
                        // Only statusCode and message carry over from failResponse, and the
                        // replacement takes its code from HTTP. For example, a 502 with an
                        // unparseable body ends as code 502, the default meta's statusCode and the
                        // loc_text_1898 message.
                        val statusCode = failResponse.meta.statusCode()
                        val errorMessage = failResponse.meta.message()
                        // 파싱 실패 시 기본 에러 응답 생성
                        response = ApiResponse2::class.java.newInstance()
                        response.meta = Meta(code = code, statusCode = statusCode, message = errorMessage)
                    }
                }
                is IOException -> {
                    val networkLogArgs = arrayOf<Any?>(errorHead, "네트워크에러 발생 $e", e)
                    val networkFirstToken = LogTags.minifyHeightSp()
                    val networkSecondToken = LogTags.minifyHeightSp()
                    Logger3.dispatch(LogTags.minifyHeightSp(), -1487083158, networkFirstToken, networkSecondToken,
                        1487083159, networkLogArgs, LogTags.minifyHeightSp())
                    val errorMessage = AppUtils.getString(AppResources.StringIds.loc_text_712)
                    // 네트워크 에러 시 기본 에러 응답 생성
                    response = ApiResponse2::class.java.newInstance()
                    // The toast logic below treats code 900 specially.
                    response.meta = Meta(code = 900L, statusCode = 900L, message = errorMessage)
                }
                is JsonSyntaxException -> {
                    val parseLogArgs = arrayOf<Any?>(errorHead, "파싱에러 발생 $e", e)
                    val parseFirstToken = LogTags.minifyHeightSp()
                    val parseSecondToken = LogTags.minifyHeightSp()
                    Logger3.dispatch(LogTags.minifyHeightSp(), -1487083158, parseFirstToken, parseSecondToken,
                        1487083159, parseLogArgs, LogTags.minifyHeightSp())
                    val errorMessage = AppUtils.getString(AppResources.StringIds.loc_text_1898)
                    // JSON 파싱 에러 시 기본 에러 응답 생성
                    response = ApiResponse2::class.java.newInstance()
                    // Code 901 is shared with the else branch, so JSON failures and unknown
                    // failures cannot be told apart by code.
                    response.meta = Meta(code = 901L, statusCode = 901L, message = errorMessage)
                }
                else -> {
                    Logger3.log(errorHead, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.")
                    val errorMessage = AppUtils.getString(AppResources.StringIds.loc_text_1898)
                    // 알 수 없는 예외 발생 시 기본 에러 응답 생성
                    response = ApiResponse2::class.java.newInstance()
                    response.meta = Meta(code = 901L, statusCode = 901L, message = errorMessage)
                }
            }
        }

        // isSuccess decides the outcome for responses built in the catch branches as well as for
        // normal ones.
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // 최종적으로 처리된 오류 메타 정보로 Failure 발행 (메시지 표시 옵션에 따라 분기)
            if (isShowErrorToast && CoroutineContexts.isActive(coroutineContext) && response.meta.code() != 455L) {
                // For code 900 the toast is skipped while NetworkErrorDialog is showing; any other
                // code shows the meta message.
                if (response.meta.code() != 900L) {
                    ToastUtil.showToast(ToastUtil.shared, response.meta.message())
                } else if (!NetworkErrorDialog.isShowing()) {
                    ToastUtil.showToast(ToastUtil.shared, response.meta.message())
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Holds the tables and flags that decode and buildName read; all of them are private vals.
     */
    private companion object {
        /**
         * buildName subtracts these bytes one by one to form later characters.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        /**
         * When this table is non-null, decode maps each entry through a resolved method before
         * using it as the lookup table.
         */
        private val charTable: CharArray? = charArrayOf()
        /**
         * Passed to a reflectively resolved method whose Int result is subtracted from every
         * looked-up char.
         */
        private val tableKey = 1991763639
        /**
         * decode uses these two flags to choose between the byte, char and int input paths, in
         * that order.
         */
        private val useByteTable = true
        private val useCharTable = true

        // Decodes a string from the given index tables; the result is written to out[0]
        private fun decode(bytes: ByteArray, ints: IntArray?, chars: CharArray?, offset: Int, out: Array<Any?>) {
            // cursor holds index and length so that the reflectively invoked step method can
            // receive and update them.
            val cursor = DecodeCursor()
            var table = charTable
            // Each entry goes through a static int-to-Char method that is resolved once and then
            // cached under a numeric id; the mapped copy replaces table for the lookups below.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                var index = 0
                while (index < length) {
                    val charValue = try {
                        val args = arrayOf<Any?>(table[index].code)
                        var method = ReflectionCache.cached(382460861)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = ReflectionCache.resolve(
                                (View.MeasureSpec.getMode(0) + 21694).toChar(),
                                SystemClock.uptimeMillis().compareTo(0L) + 177,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 4,
                                633352532,
                                false,
                                buildName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException, so the cause is
                        // rethrown to surface the invoked method's own exception.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                    index++
                }
                table = mapped
            }
            // The key is fetched by a fresh reflective call each time decode runs.
            val key = try {
                val args = arrayOf<Any?>(tableKey)
                val method = ReflectionCache.cached(1069620067)
                    ?: ReflectionCache.resolve(
                        Color.alpha(0).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
                        214616458,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte path: output position i reads bytes from the end, adds offset to get a table
            // index and subtracts key. With three bytes, position 0 reads bytes[2]; a byte of -5
            // with offset 127 indexes table[122].
            if (useByteTable) {
                cursor.length = bytes.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    try {
                        // The loop never increments cursor.index itself, so it ends only if this
                        // step call advances the cursor.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.cached(563878649)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (AndroidCharacter.getMirror('0').code + 20438).toChar(),
                                73 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                                4 - ImageFormat.getBitsPerPixel(0),
                                311937040,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // The char path mirrors the byte path but subtracts offset from each char code instead
            // of adding it.
            if (useCharTable) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.cached(563878649)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (20486 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                72 - (android.os.Process.myTid() shr 22),
                                6 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                                311937040,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // The int path advances the index itself through next, without a reflective step call,
            // and also subtracts offset.
            var next = 0
            cursor.length = ints!!.size
            val decoded = CharArray(cursor.length)
            while (true) {
                cursor.index = next
                if (cursor.index >= cursor.length) {
                    break
                }
                decoded[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                next = cursor.index + 1
            }
            out[0] = String(decoded)
        }

        /**
         * Builds a byte string of length * 4 + 1 bytes, starting from 117 - 2 * valueSeed.
         */
        private fun buildName(indexSeed: Short, valueSeed: Int, length: Int): String {
            val last = length * 4
            var index = 3 - indexSeed * 2
            var value = 117 - valueSeed * 2
            val source = NAME_BYTES
            val result = ByteArray(last + 1)
            var position = 0
            // Without a source, the start value becomes index - last instead.
            if (source == null) {
                value = index + -last
            }
            // Each later byte is the previous value minus source at the next index, which starts
            // at 4 - 2 * indexSeed.
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    // This String constructor takes each byte as the low eight bits of a char
                    // whose high byte is 0.
                    return java.lang.String(result, 0).toString()
                }
                position++
                value += -source!![index]
            }
        }
    }
}

/*
 * Turns one call to apiService.apiMap() into a flow that emits ResultWrapper.Current first, then
 * one Success or Failure wrapping an ApiResponse. Any exception except cancellation becomes an
 * ApiResponse whose meta holds a code, status and message. HTTP errors are rebuilt from the error
 * body, I/O errors get 900, and parse or other errors get 901. When exceptionHandler is true, a
 * failure may show a toast before it is emitted. The log tag and one preference key come from
 * decode, which rebuilds strings from a char table through static methods looked up at runtime in
 * MethodCache.
 */
package app.network

import net.dravonix.ssmarket.R

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.jsoup.Jsoup
import retrofit2.HttpException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext

/**
 * Execute network calls using Coroutines
 * EN: Execute network calls using Coroutines
 * KO: 코루틴을 사용하여 네트워크 호출을 실행합니다.
 */
class ResponseCollector(private val apiService: CountSourceApiService) {

    /**
     * The flow is cold, so each collection repeats the network call. exceptionHandler only decides
     * whether failures may show a toast; a Failure is emitted either way.
     */
    fun request(exceptionHandler: Boolean): Flow<ResultWrapper<ApiResponse>> = flow {
        emit(ResultWrapper.Current)
        // The tag is the first 6 chars of ENCODED and is decoded again on every collection.
        val tag = decode('\u0000', 0, 6).intern()
        val response: ApiResponse = try {
            val result: ApiResponse = apiService.apiMap()
            // skew() runs before the success check, so it applies to failed metas as well as
            // successful ones.
            if (result is Skew) result.skew()
            // A server-reported failure is not thrown; it is returned as is and later emitted as
            // Failure without a synthetic code.
            if (!result.meta.isSuccess) {
                Logger.d(tag, "응답 실패 메세지1 : ${result.meta.message}")
            } else if (result is SuccessCallback) {
                result.onSuccess()
            }
            result
        } catch (e: Exception) {
            // CancellationException is an Exception, so without this rethrow a cancelled collector
            // would get a 901 failure instead of stopping.
            if (e is CancellationException) throw e
            Logger.e(tag, e.toString(), e)
            when (e) {
                is HttpException -> {
                    val errorResponse = e.response()!!
                    // Widened to Long so it can be compared with 455L and stored in the Long meta
                    // fields.
                    val status = errorResponse.code().toLong()
                    // An OkHttp response body can be read only once, so the string is kept and
                    // reused by the IP lookup and both parse attempts.
                    val errBody = errorResponse.errorBody()?.string()

                    // EN: A 455 response carries the client IP in its HTML body; store it.
                    // KO: 455 응답의 HTML 바디에서 클라이언트 IP를 읽어 저장합니다.
                    if (status == 455L) {
                        // A null body is parsed as an empty document. If no element has id
                        // client-ip, text() yields an empty string, which is still stored under
                        // the key decoded from ENCODED[6..45].
                        val clientIp = Jsoup.parse(errBody ?: "", "").body().select("#client-ip").text()
                        Preferences.put(decode('\u0000', 6, 40).intern(), clientIp)
                    }

                    // Null when the body is null or empty, or when Gson throws; the exception is
                    // only logged.
                    val response: ApiResponse? = try {
                        if (errBody.isNullOrEmpty()) {
                            null
                        } else {
                            if (errBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = object : TypeToken<ApiResponse>() {}.type
                            JsonHelper.gson.fromJson(StringReader(errBody), TypeToken.get(type)) as ApiResponse?
                        }
                    } catch (parseException: Exception) {
                        Logger.d(tag, "에러 바디를 T로 파싱 실패 : ${parseException.message}")
                        null
                    }
                    // In a parsed body, the HTTP status overwrites meta.status and meta.code keeps
                    // the value from the body.
                    if (response != null) {
                        // EN: Store the HTTP status on the parsed response.
                        // KO: 파싱된 응답에 HTTP 상태코드를 설정합니다.
                        response.meta.status = status
                        // EN: Provide default error message per status if missing.
                        // KO: 에러 메시지가 비어있을 경우 상태별 메시지를 보완합니다.
                        if (response.meta.message.isEmpty()) {
                            // 455 keeps a blank message. The toast switch below skips 455, so
                            // nothing is shown for it.
                            response.meta.message = if (status == 455L) "" else text(R.string.loc_text_1898)
                        }
                        Logger.d(tag, "응답 실패 메세지2 : ${response.meta.message}")
                        val requestUrl = e.response()?.raw()?.request?.url
                        Logger.d(tag, "URL : $requestUrl")
                        response
                    } else {
                        // EN: Secondary attempt to parse the body; on failure the default meta is kept.
                        // KO: 바디를 다시 파싱하고, 실패하면 기본 meta를 유지합니다.
                        var fallback = ApiResponse()
                        // The result built below swaps the layout used above: the HTTP status goes
                        // into code, and status comes from the fallback meta. For example, a 500
                        // with an unreadable body yields code 500 with the message loc_text_1898.
                        try {
                            if (!errBody.isNullOrEmpty()) {
                                if (errBody.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = object : TypeToken<ApiResponse>() {}.type
                                fallback = JsonHelper.gson.fromJson(StringReader(errBody), TypeToken.get(type)) as ApiResponse
                            }
                        } catch (conversionException: Exception) {
                            Logger.d(tag,
                                "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${conversionException.message}")
                        }
                        if (fallback.meta.message.isEmpty()) {
                            fallback.meta.message =
                                if (status == 455L) "" else text(R.string.loc_text_1898)
                        }
                        Logger.d(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
                        val requestUrl = e.response()?.raw()?.request?.url
                        Logger.d(tag, "URL : $requestUrl")
                        val fallbackStatus = fallback.meta.status
                        val fallbackMessage = fallback.meta.message
                        // Class.newInstance needs a public no-arg constructor, which ApiResponse()
                        // above shows exists; meta is then replaced whole.
                        ApiResponse::class.java.newInstance().apply {
                            meta = ApiResponse.ApiMeta(
                                code = status,
                                status = fallbackStatus,
                                message = fallbackMessage
                            )
                        }
                    }
                }
                is IOException -> {
                    Logger.e(tag, "네트워크에러 발생 $e", e)
                    val errorMessage = text(R.string.loc_text_712)
                    // 900 marks a transport failure; the toast switch handles it specially.
                    ApiResponse::class.java.newInstance().apply {
                        meta = ApiResponse.ApiMeta(
                            code = 900L,
                            status = 900L,
                            message = errorMessage
                        )
                    }
                }
                is JsonSyntaxException -> {
                    // Parse errors and the unknown-exception branch below share code 901 and the
                    // same message.
                    Logger.e(tag, "파싱에러 발생 $e", e)
                    val errorMessage = text(R.string.loc_text_1898)
                    ApiResponse::class.java.newInstance().apply {
                        meta = ApiResponse.ApiMeta(
                            code = 901L,
                            status = 901L,
                            message = errorMessage
                        )
                    }
                }
                else -> {
                    Logger.d(tag, "응답 실패 메세지 : 오류가 발생했어요. " +
                            "계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요.")
                    val errorMessage = text(R.string.loc_text_1898)
                    ApiResponse::class.java.newInstance().apply {
                        meta = ApiResponse.ApiMeta(
                            code = 901L,
                            status = 901L,
                            message = errorMessage
                        )
                    }
                }
            }
        }

        // Only meta.isSuccess decides between Success and Failure. HTTP errors whose body parsed
        // with a success meta are therefore emitted as Success.
        if (response.meta.isSuccess) {
            emit(ResultWrapper.Success(response))
        } else {
            if (exceptionHandler) {
                // Toasts are considered only when isOnline() on the collector's coroutine context
                // returns true.
                if (coroutineContext.isOnline()) {
                    // EN: No toast for 455; for 900 only when the network interceptor is disabled.
                    // KO: 455는 토스트를 띄우지 않고, 900은 네트워크 Interceptor가 비활성화된 경우에만 띄웁니다.
                    when (if (response.meta.status == 455L) 455L else response.meta.code) {
                        455L -> Unit
                        900L -> {
                            // 900 shows a toast only when NetworkInterceptor.isEnabled() returns
                            // false.
                            if (!NetworkInterceptor.isEnabled())
                                appContext.showToast(response.meta.message)
                        }
                        else -> appContext.showToast(response.meta.message)
                    }
                }
            }
            emit(ResultWrapper.Failure(response))
        }
    }

    private companion object {
        /**
         * 46 chars: decode(…, 0, 6) reads indices 0–5 and decode(…, 6, 40) reads indices 6–45, so
         * the ranges do not overlap.
         */
        private val ENCODED = charArrayOf(
            '\u9ca5', '\u05c9', '\uae63', '\u50f3', '\uf916', '\u63a3',
            '\u9cb3', '\u05ec', '\uae4b', '\u50dc', '\uf932', '\u63a8', '\u040b', '\uad71', '\u57dd', '\uf85f',
            '\u62b7', '\u0b7c', '\uada0', '\u56e3', '\uff6c', '\u61c7', '\u0a41', '\uacbb', '\u5502', '\uff9e',
            '\u60a8', '\u0961', '\ub3fb', '\u541b', '\ufe89', '\u673c', '\u0847', '\ub2c0', '\u5b63', '\ufd95',
            '\u6609', '\u08a3', '\ub13a', '\u5a56', '\ufcf1', '\u6577', '\u0f94', '\ub038', '\u5ab1', '\uc3d0'
        )
        /**
         * Passed unchanged to the mixing method for every character, alongside the position and
         * the key.
         */
        private const val DECODE_SEED = -9031502240577485414L

        // EN: Decodes a string from [ENCODED] using helper methods resolved at runtime.
        // KO: 런타임에 조회한 헬퍼 메서드로 [ENCODED]의 문자열을 복원합니다.
        private fun decode(key: Char, offset: Int, length: Int): String {
            // Two passes. The first turns each char into a Long through two reflected static
            // methods, and the second narrows each Long to a Char. No line here increments
            // cursor.index; both loops end only because advance moves it.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encodedChar = ENCODED[offset + position]
                try {
                    val seedMethod = MethodCache.get(1068011353)
                        ?: MethodCache.load('\u0000', 5, 5, 212032944, false, "A",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                    // Invoked with a null receiver, so the resolved method must be static. Its
                    // Long result feeds the mixing call below.
                    val seed = (seedMethod as Method).invoke(null, encodedChar.code) as Long
                    val mixMethod = MethodCache.get(-1811229657)
                        ?: MethodCache.load('\u0000', 532, 5, -1493104946, false, "C",
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!
                            ))
                    // The result depends on the char's position, so equal chars at different
                    // offsets can decode differently.
                    values[position] =
                        (mixMethod as Method).invoke(null, seed, position.toLong(), DECODE_SEED, key.code) as Long
                    advance(cursor)
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception.
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each computed Long.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    advance(cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // EN: Moves the cursor to the next position.
        // KO: 커서를 다음 위치로 이동합니다.
        private fun advance(cursor: DecodeCursor) {
            // The method is cached under its id after the first load, so later calls skip
            // MethodCache.load. The cursor is passed as both arguments.
            val method = MethodCache.get(1756743286)
                ?: MethodCache.load('\uf4c7', 10, 5, 1539183775, false, "H",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
            (method as Method).invoke(null, cursor, cursor)
        }
    }
}

/*
 * Runs one order fetch as a suspend function that is given a flow collector. It emits Loading,
 * calls the API service with the order ids, then emits Success or Failure depending on the
 * response meta's success flag. Any exception except cancellation goes to handleFailure, which
 * returns a failure response carrying the HTTP status, or the fixed statuses 900 for IOException
 * and 901 for parse and other errors. A companion helper builds the log tag and a client-info key
 * at runtime: it shifts character codes through reflectively resolved methods, then rotates the
 * result and can reverse it.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implements the suspend function type so an instance can be passed directly as a flow builder
 * block; showErrorToast gates every toast, and orderIds is sent wrapped in OrderIdList.
 */
class ResponseFetchCoroutine(
    private val showErrorToast: Boolean,
    private val orderIds: MutableList<*>,
    private val apiClient: ApiClient3
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    /**
     * Emits exactly two values per call: Loading first, then either Success or Failure, never
     * both.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        collector.emit(ResultWrapper.Loading)
        // decode returns its string through the first slot of this one-element array.
        val tagOut = arrayOfNulls<Any>(1)
        decode(
            5 - TypedValue.complexToFloat(0).compareTo(0.0f),
            241 - TypedValue.complexToFloat(0).compareTo(0.0f),
            true,
            6 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            charArrayOf(),
            tagOut
        )
        // The cast assumes decode has written a String into slot 0; a null slot would fail here
        // before any network call.
        val LOG_TAG = (tagOut[0] as String).intern()
        var response: ApiResponse2
        try {
            response = apiClient.apiService.fetch(OrderIdList(orderIds))
            // Auth handling runs before the success check, so it also applies to responses whose
            // meta reports failure.
            if (response is AuthRequirable)
                (response as AuthRequirable).handleAuth()
            // A failed meta is only logged here and still reaches the Failure branch below; the
            // menu notification is applied only on success.
            if (!response.meta.isSuccess) {
                val errorMsg = response.meta.message
                Logger2.log(LOG_TAG, "응답 실패 메세지1 : $errorMsg")
            } else if (response is HasMenuNotifExpose) {
                (response as HasMenuNotifExpose).applyMenuNotif()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown first so the generic catch below cannot turn a cancelled
            // coroutine into a Failure emission.
            throw e
        } catch (e: Exception) {
            response = handleFailure(LOG_TAG, e)
        }
        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // Status 455 never toasts. Status 900 toasts only if NetworkInterceptor has not
            // already handled the error. Any other status always toasts; for example, a 404 with
            // showErrorToast true shows its message while the coroutine is active.
            if (showErrorToast && NetworkChecker.isActive(coroutineContext)) {
                if (response.meta.status != 455L) {
                    if (response.meta.status == 900L) {
                        if (!NetworkInterceptor.isNetworkErrorHandled())
                            ToastUtil.show(ToastUtil.instance, response.meta.message)
                    } else {
                        ToastUtil.show(ToastUtil.instance, response.meta.message)
                    }
                }
            }
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Maps an exception to a failure ApiResponse2 and never returns null. Types are checked in the
     * order HttpException, IOException, JsonSyntaxException, then anything else.
     */
    private fun handleFailure(logTag: String, e: Exception): ApiResponse2 {
        val first = LogSalt.next()
        val second = LogSalt.next()
        // Logs the tag, the exception text and the exception itself; the remaining arguments come
        // from LogSalt and fixed constants.
        Logger2.dispatch(
            LogSalt.next(), -1487083158, first, second, 1487083159,
            arrayOf<Any?>(logTag, e.toString(), e),
            LogSalt.next()
        )
        if (e is HttpException) {
            // The !! assumes the HttpException carries a response; the raw HTTP code becomes
            // meta.status for both parse paths below.
            val status = e.response()!!.raw().code.toLong()
            // The error body is read once here and this string is reused, since the body stream
            // can only be consumed once.
            val errorBody = e.response()!!.errorBody()?.string()
            // For 455 the body is parsed as HTML, and the text of the element with id client-ip is
            // stored; a null body is parsed as an empty document.
            if (status == 455L) {
                val clientIp = Jsoup.parse(errorBody ?: "", "").body().select("#client-ip").text()
                val keyOut = arrayOfNulls<Any>(1)
                decode(
                    31 - Process.getGidForName(""),
                    Color.red(0) + 253,
                    false,
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 40,
                    charArrayOf(),
                    keyOut
                )
                ClientInfoStore.save((keyOut[0] as String).intern(), clientIp)
            }
            // First parse attempt, using the type from CkdAClosure3; it yields null for a null or
            // empty body or on any parse exception.
            val parsed: ApiResponse2? = try {
                if (errorBody.isNullOrEmpty()) {
                    null
                } else {
                    if (errorBody.length == 0) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val type = CkdAClosure3().type
                    GsonProvider.gson().fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse2?
                }
            } catch (parseError: Exception) {
                Logger2.log(logTag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                null
            }
            // A parsed body is returned as is, except that its status is overwritten with the HTTP
            // code. An empty message gets the generic string, except for 455, which gets an empty
            // message so no toast text appears.
            if (parsed != null) {
                parsed.meta.status = status
                if (parsed.meta.message.isEmpty()) {
                    parsed.meta.message = if (status != 455L) StringProvider.getString(LocaleRes.StringIds.loc_text_1898) else ""
                }
                Logger2.log(logTag, "응답 실패 메세지2 : " + parsed.meta.message)
                val url = e.response()?.raw()?.request?.url
                Logger2.log(logTag, "URL : " + url)
                return parsed
            }
            // Fallback path: it starts from a default ApiResponse2 and replaces it only if parsing
            // with the type from CkdAClosure5 succeeds.
            var failResponse = ApiResponse2()
            try {
                if (!errorBody.isNullOrEmpty()) {
                    if (errorBody.length == 0) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val type = CkdAClosure5().type
                    failResponse = GsonProvider.gson().fromJson(StringReader(errorBody), TypeToken.get(type)) as ApiResponse2
                }
            } catch (parseError: Exception) {
                Logger2.log(logTag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
            }
            if (failResponse.meta.message.isEmpty()) {
                failResponse.meta.message = if (status == 455L) "" else StringProvider.getString(LocaleRes.StringIds.loc_text_1898)
            }
            Logger2.log(logTag, "응답 실패 메세지2 : " + failResponse.meta.message)
            val url = e.response()?.raw()?.request?.url
            Logger2.log(logTag, "URL : " + url)
            val code = failResponse.meta.code
            val message = failResponse.meta.message
            // Returns a fresh instance, so only status, code and message survive from
            // failResponse; newInstance requires ApiResponse2 to have a no-argument constructor.
            return ApiResponse2::class.java.newInstance().apply {
                meta = ApiResponse(status = status, code = code, message = message)
            }
        } else if (e is IOException) {
            val firstSalt = LogSalt.next()
            val secondSalt = LogSalt.next()
            Logger2.dispatch(
                LogSalt.next(), -1487083158, firstSalt, secondSalt, 1487083159,
                arrayOf<Any?>(logTag, "네트워크에러 발생 $e", e),
                LogSalt.next()
            )
            val message = StringProvider.getString(LocaleRes.StringIds.loc_text_712)
            return ApiResponse2::class.java.newInstance().apply {
                meta = ApiResponse(status = 900L, code = 900L, message = message)
            }
        } else if (e is JsonSyntaxException) {
            val firstSalt = LogSalt.next()
            val secondSalt = LogSalt.next()
            Logger2.dispatch(
                LogSalt.next(), -1487083158, firstSalt, secondSalt, 1487083159,
                arrayOf<Any?>(logTag, "파싱에러 발생 $e", e),
                LogSalt.next()
            )
            val message = StringProvider.getString(LocaleRes.StringIds.loc_text_1898)
            return ApiResponse2::class.java.newInstance().apply {
                meta = ApiResponse(status = 901L, code = 901L, message = message)
            }
        } else {
            // Every remaining exception type also becomes 901, logged with a fixed message instead
            // of the exception.
            Logger2.log(
                logTag,
                "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플샵 카카오톡 고객센터로 문의해주세요."
            )
            val message = StringProvider.getString(LocaleRes.StringIds.loc_text_1898)
            return ApiResponse2::class.java.newInstance().apply {
                meta = ApiResponse(status = 901L, code = 901L, message = message)
            }
        }
    }

    private companion object {
        private const val CHAR_KEY = 30751551
        private val METHOD_NAME_BYTES = byteArrayOf()

        // Rethrows the underlying cause of a failed reflective call.
        private inline fun <T> unwrappingCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // A Throwable with no cause, including one thrown directly by block, is rethrown
                // unchanged.
                throw e.cause ?: e
            }

        /**
         * Builds a string of the given length. Each character is offset plus the encoded
         * character, passed with CHAR_KEY through a reflective two-int method. The result is then
         * rotated left by rotation, optionally reversed, and written to out[0].
         */
        private fun decode(rotation: Int, offset: Int, reverse: Boolean, length: Int, encoded: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val value = decoded[position]
                decoded[position] = unwrappingCause {
                    // Looks up a cached Method by id and resolves it only on a miss; the invoked
                    // method must return a Char or the cast fails.
                    var transform = ReflectionCache.cached(1004919567)
                    if (transform == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        transform = ReflectionCache.resolve(
                            (Process.getThreadPriority(0) + 20 shr 6).toChar(),
                            globalActionKeyTimeout.compareTo(0L) + 4,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5,
                            149817830, false, "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (transform as Method).invoke(null, value.code, CHAR_KEY) as Char
                }
                unwrappingCause {
                    var step = ReflectionCache.cached(-890660369)
                    if (step == null) {
                        val seed: Byte = 0
                        val start = (seed - 1).toByte()
                        step = ReflectionCache.resolve(
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            158 - View.combineMeasuredStates(0, 0),
                            TypedValue.complexToFloat(0).compareTo(0.0f) + 5,
                            -102610170, false, methodName(seed.toInt(), start, (start + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (step as Method).invoke(null, state, state)
                }
            }
            // Left rotation by rotation: for example, "abcde" with rotation 2 copies "ab" to the
            // end and "cde" to the front, giving "cdeab". A rotation larger than length would make
            // arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                // Like the first loop, this loop depends on the reflective step call to advance
                // state.index.
                while (state.index < length) {
                    // Reads from the end, so "cdeab" becomes "baedc".
                    reversed[state.index] = decoded[length - state.index - 1]
                    unwrappingCause {
                        var step = ReflectionCache.cached(-890660369)
                        if (step == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val seed: Byte = 0
                            val start = (seed - 1).toByte()
                            step = ReflectionCache.resolve(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                threadTime.compareTo(-1L) + 157,
                                5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                -102610170, false, methodName(seed.toInt(), start, (start + 1).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (step as Method).invoke(null, state, state)
                    }
                }
                decoded = reversed
            }
            out[0] = String(decoded)
        }

        /**
         * Produces a byte string whose first byte is 99 - seed * 2 and whose length is 1 -
         * lengthSeed * 2. Each later byte subtracts the next METHOD_NAME_BYTES entry. With the
         * arguments decode passes (0, -1, 0), length is 1, and the loop returns after writing one
         * byte without reading the source.
         */
        private fun methodName(seed: Int, start: Byte, lengthSeed: Byte): String {
            var value = 99 - seed * 2
            val source = METHOD_NAME_BYTES
            val length = 1 - lengthSeed * 2
            var sourceIndex = start + 4
            val result = ByteArray(length)
            var index = 0
            while (true) {
                sourceIndex++
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    // This String constructor uses each byte as the low eight bits of a char whose
                    // high byte is 0.
                    return java.lang.String(result, 0).toString()
                }
                // sourceIndex was incremented at the top of the loop, so the first read uses start
                // + 5.
                value += -source[sourceIndex]
                index = next
            }
        }
    }
}

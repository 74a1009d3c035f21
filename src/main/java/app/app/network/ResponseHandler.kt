/*
 * Turns one member request into a stream of ResultWrapper states. invoke emits Loading, calls the
 * member API with the stored request time, and emits Success or Failure. Any exception other than
 * cancellation goes to handleError, which maps HTTP, I/O, JSON and other errors to an ApiResponse2
 * whose meta holds a numeric code and a user-facing message. The companion builds the log tag and
 * a storage key from character tables. It does this by resolving helper methods through
 * MethodCache and then applying slice, mask, rotation, reversal and shift steps.
 */
package app.network

import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Each call to this suspend function type drives one collection: it emits Loading first, then a
 * Success or a Failure unless cancellation escapes. useClientIp only controls whether failures
 * raise a toast, and requestTime is sent inside MemberTarget.
 */
class ResponseHandler(
    private val useClientIp: Boolean,
    private val remoteDataSource: RemoteDataSource2,
    private val requestTime: Long
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    // Logs the exception and turns it into a failed response
    private fun handleError(TAG: String, e: Exception): ApiResponse2 {
        // The keys are drawn from CallKeys in this order and passed in argument order, so swapping
        // these lines changes which key lands in which slot of the dispatch.
        val firstKey = CallKeys.next()
        val secondKey = CallKeys.next()
        Logger3.dispatch(
            CallKeys.next(), -1487083158, firstKey, secondKey, 1487083159,
            arrayOf<Any?>(TAG, e.toString(), e), CallKeys.next()
        )
        return when (e) {
            is HttpException -> {
                // The code is taken from the raw response, and the error body is read once into a
                // string that both parse attempts below reuse. A response body stream can only be
                // consumed once.
                val code = e.response()!!.raw().code.toLong()
                val error = e.response()!!.errorBody()?.string()

                // For status 455 the error body is treated as HTML. The text of the element with
                // id client-ip is saved through ClientIpProvider under a key that the companion's
                // decrypt builds.
                if (code == 455L) {
                    // A null error body is parsed as an empty document here rather than skipped.
                    val clientIp = JsonParser2.parse(error ?: "", "").body().select("#client-ip").text()
                    ClientIpProvider.save(decrypt(byteArrayOf(), intArrayOf(), true).intern(), clientIp)
                }

                // First attempt: deserialize the error body into the type carried by CodOClosure2.
                // Any failure is logged and yields null, which sends control to the fallback
                // branch.
                val parsed: ApiResponse2? = try {
                    if (!error.isNullOrEmpty()) {
                        if (error.length == 0) throw JsonSyntaxException("Cannot convert empty string")
                        val type: Type = CodOClosure2().type
                        val gson: Gson = GsonProvider.gson()
                        gson.fromJson(StringReader(error), TypeToken.get(type)) as ApiResponse2?
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    Logger3.error(TAG, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                    null
                }

                // The HTTP code always overwrites the meta.code from the body. For example, a 500
                // whose body has an empty message ends up with code 500 and the loc_text_1898
                // text, while a 455 keeps an empty message.
                if (parsed != null) {
                    parsed.meta.code = code
                    if (parsed.meta.message.isEmpty()) {
                        parsed.meta.message =
                            if (code != 455L) StringProvider.getString(LocRes.Text.loc_text_1898) else ""
                    }
                    Logger3.error(TAG, "응답 실패 메세지2 : ${parsed.meta.message}")
                    Logger3.error(TAG, "URL : ${e.response()?.raw()?.request?.url}")
                    parsed
                } else {
                    // Second attempt: start from a default ApiResponse2 and try the CodOClosure3
                    // type. A null result or a parse failure leaves the default in place, so the
                    // branch still produces a response.
                    var fallback = ApiResponse2()
                    try {
                        if (!error.isNullOrEmpty()) {
                            if (error.length == 0) throw JsonSyntaxException("Cannot convert empty string")
                            val type: Type = CodOClosure3().type
                            val gson: Gson = GsonProvider.gson()
                            fallback = gson.fromJson(StringReader(error), TypeToken.get(type)) as ApiResponse2?
                                ?: fallback
                        }
                    } catch (parseError: Exception) {
                        Logger3.error(TAG, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                    }
                    if (fallback.meta.message.isEmpty()) {
                        fallback.meta.message =
                            if (code == 455L) "" else StringProvider.getString(LocRes.Text.loc_text_1898)
                    }
                    Logger3.error(TAG, "응답 실패 메세지2 : ${fallback.meta.message}")
                    Logger3.error(TAG, "URL : ${e.response()?.raw()?.request?.url}")
                    // Only statusCode and message survive from the fallback. They are copied into
                    // a fresh instance whose code is the HTTP code, and every other field of the
                    // parsed body is dropped.
                    val statusCode = fallback.meta.statusCode
                    val message = fallback.meta.message
                    // Class.newInstance needs an accessible no-argument constructor on
                    // ApiResponse2, or this branch throws from inside the error handler.
                    ApiResponse2::class.java.newInstance().apply {
                        meta = ResponseMeta(code = code, statusCode = statusCode, message = message)
                    }
                }
            }
            is IOException -> {
                val networkFirstKey = CallKeys.next()
                val networkSecondKey = CallKeys.next()
                Logger3.dispatch(
                    CallKeys.next(), -1487083158, networkFirstKey, networkSecondKey, 1487083159,
                    arrayOf<Any?>(TAG, "네트워크에러 발생 $e", e), CallKeys.next()
                )
                val message = StringProvider.getString(LocRes.Text.loc_text_712)
                ApiResponse2::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 900L, statusCode = 900L, message = message)
                }
            }
            is JsonSyntaxException -> {
                val parseFirstKey = CallKeys.next()
                val parseSecondKey = CallKeys.next()
                Logger3.dispatch(
                    CallKeys.next(), -1487083158, parseFirstKey, parseSecondKey, 1487083159,
                    arrayOf<Any?>(TAG, "파싱에러 발생 $e", e), CallKeys.next()
                )
                val message = StringProvider.getString(LocRes.Text.loc_text_1898)
                ApiResponse2::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, statusCode = 901L, message = message)
                }
            }
            else -> {
                Logger3.error(
                    TAG,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 한빛상점 카카오톡 고객센터로 문의해주세요."
                )
                val message = StringProvider.getString(LocRes.Text.loc_text_1898)
                ApiResponse2::class.java.newInstance().apply {
                    meta = ResponseMeta(code = 901L, statusCode = 901L, message = message)
                }
            }
        }
    }

    /**
     * Loading is emitted before the network call so collectors can show progress. The result of
     * the call or of handleError then decides between the Success and Failure emissions.
     */
    override suspend fun invoke(loggerForState: FlowCollector<ResultWrapper<ApiResponse2>>) {
        loggerForState.emit(ResultWrapper.Loading)
        // The tag is built once per call and shared by the failure log below and by handleError.
        val s = decrypt(byteArrayOf(1, 0, 0, 0, 1, 1), intArrayOf(), false).intern()
        val apiCallResponse = try {
            val response = remoteDataSource.memberApi.requestMember(MemberTarget(requestTime))
            // postProcess runs before the success check, so isSuccess sees the post-processed
            // meta. onSuccess runs only when that check passes.
            if (response is PostProcessResponse) response.postProcess()
            if (!response.meta.isSuccess()) {
                Logger3.error(s, "응답 실패 메세지1 : ${response.meta.message}")
            } else if (response is SuccessCallbackResponse) {
                response.onSuccess()
            }
            response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleError(s, e)
        }
        if (apiCallResponse.meta.isSuccess()) {
            loggerForState.emit(ResultWrapper.Success(value = apiCallResponse))
        } else {
            // A toast needs all three conditions: useClientIp is set, the network check passes,
            // and the code is not 455. A 455 failure is therefore silent here, after its client IP
            // was stored in handleError.
            if (useClientIp && NetworkChecker.isAvailable(coroutineContext) && apiCallResponse.meta.code != 455L)
                when (apiCallResponse.meta.code) {
                    // For 900, no toast is shown if NetworkInterceptor already reported the
                    // network error. Every other code shows its meta message.
                    900L -> if (!NetworkInterceptor.isNetworkErrorNotified) ToastUtil.show(
                        ToastUtil.shared,
                        apiCallResponse.meta.message
                    )
                    else -> ToastUtil.show(
                        ToastUtil.shared,
                        apiCallResponse.meta.message
                    )
                }

            // Failure is emitted whether or not a toast was shown.
            loggerForState.emit(ResultWrapper.Failure(apiCallResponse))
        }
    }

    companion object {
        private const val NAME_SEED = 11
        private val nameBytes = byteArrayOf()
        private val cipherChars: CharArray? = charArrayOf()

        // Decodes an obfuscated string through reflectively resolved helper methods
        private fun decrypt(mask: ByteArray?, params: IntArray, reverse: Boolean): String {
            val state = CipherState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = cipherChars
            if (source != null) {
                val decoded = CharArray(source.size)
                var index = 0
                while (index < source.size) {
                    val current = source[index]
                    val value = try {
                        // Each helper is looked up by its id, and the resolve arguments are
                        // computed only when MethodCache has no entry yet.
                        var method = MethodCache.get(468139777)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val key = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                            val first = (ViewConfiguration.getTouchSlop() shr 8) + 193
                            val second = (ViewConfiguration.getScrollBarSize() shr 8) + 5
                            val nameStart = (NAME_SEED and 5).toByte()
                            val nameCount = (nameStart - 1).toByte()
                            method = MethodCache.resolve(
                                key, first, second, 686616040, false,
                                buildName(nameStart.toShort(), nameCount, nameCount.toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exception, so its cause is rethrown and
                        // callers see the helper's own error.
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                    index++
                }
                source = decoded
            }
            // Only the window from offset to offset plus length is kept, so the mask, rotation and
            // shift steps all work on length chars.
            var result = CharArray(length)
            System.arraycopy(source, offset, result, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                // The loop never increments state.index itself. It relies on the helper invoked
                // with state at the end of each pass to move the index forward.
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    // The position is captured before the helper calls, so the output goes to the
                    // slot this pass started on.
                    val position = state.index
                    val current = result[state.index]
                    val value = if (mask[state.index].toInt() == 1) {
                        try {
                            var method = MethodCache.get(213176364)
                            if (method == null) {
                                val key = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                                val first = 224 - TextUtils.lastIndexOf("", '0', 0)
                                val timeout = ViewConfiguration.getZoomControlsTimeout()
                                method = MethodCache.resolve(
                                    key, first,
                                    6 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                                    1069482693, false, "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            var method = MethodCache.get(-281300307)
                            if (method == null) {
                                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val key = (1 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)).toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                val first = 78 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                                val distance = PointF.length(0.0f, 0.0f)
                                val second = 5 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1)
                                val nameStart: Byte = 0
                                val nameCount: Byte = nameStart
                                method = MethodCache.resolve(
                                    key, first, second, -600809404, false,
                                    buildName(nameStart.toShort(), nameCount, nameCount.toInt()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    masked[position] = value
                    // The char just written becomes previous, which chains each masked output into
                    // the next char's computation.
                    previous = masked[state.index]
                    try {
                        var method = MethodCache.get(-2065653792)
                        if (method == null) {
                            val uptime = SystemClock.elapsedRealtime()
                            val key = ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) - 1).toChar()
                            val first = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 25
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = MethodCache.resolve(
                                key, first,
                                (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 6,
                                -1209316087, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = masked
            }
            // Rotation moves the first rotation chars to the end. For example, length 5 with
            // rotation 2 turns abcde into cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    state.index++
                }
                result = reversed
            }
            // The shift subtracts params[2] from each char code, so with shift 3 the char d
            // becomes a.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    result[state.index] = result[state.index] - params[2]
                    state.index++
                }
            }
            return String(result)
        }

        // Builds a helper method name from the byte table
        private fun buildName(seed: Short, start: Byte, count: Int): String {
            var position = 3 - start * 2
            val doubled = count * 2
            var value = seed * 3 + 107
            val source = nameBytes
            // The output holds 1-2*count bytes, so a count of -1 gives 3 bytes, and the loop ends
            // when index reaches the last slot.
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            while (true) {
                out[index] = value.toByte()
                if (index == last) return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                position++
                index++
                value += source[position]
            }
        }
    }
}

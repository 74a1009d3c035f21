/*
 * Runs one chat-room fetch as a suspend lambda over a flow collector. It emits Loading, calls the
 * service's fetch with the stored query string, and ends with a Success or Failure emission from
 * finish. Failures from HTTP errors, I/O errors, JSON errors and anything else are turned into a
 * response whose meta carries a status code, an error code and a user-facing message, so finish
 * gets the same shape from each catch branch. finish chooses Success or Failure from
 * meta.isSuccess() and, when showToast is set, may show the message as a toast. The log tag and a
 * preference key come from decodeString, which rebuilds text one character at a time through
 * reflectively resolved methods cached in MethodCache.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Instances serve as the body of a flow builder. showToast gates only the toast in finish, client
 * supplies the service, and remoteActionString is passed unchanged as the fetch query.
 */
class ResponseFetchLambdaV11(private val showToast: Boolean, private val client: ChatClient, private val remoteActionString: String) : suspend (FlowCollector<ResultWrapper<ChatRoomHolder>>) -> Unit {
    private val KEY_SEED = 146
    /**
     * decodeName indexes into this array. With the seeds its callers pass, decodeName returns
     * before it reads from it.
     */
    private val EMPTY_BYTES: ByteArray = byteArrayOf()
    /**
     * Passed as the second int argument to the resolved per-character method in decodeString.
     */
    private val DECODE_KEY = 30751698

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ChatRoomHolder>>) {
        // Loading is emitted before any network work so collectors can show progress. The final
        // Success or Failure comes from finish.
        collector.emit(ResultWrapper.Loading)
        // Set by fetch, or by one of the catch branches below, so it is definitely assigned before
        // finish.
        var response: ApiResponse2

        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The tag is built outside the try, so a failure while decoding it reaches the collector
        // as an exception rather than as a Failure result.
        val tag = decodeString(
                if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1,
                147 - TextUtils.indexOf("", '0', 0, 0),
                true,
                (ViewConfiguration.getTapTimeout() shr 16) + 6,
                charArrayOf()
        ).intern()
        try {
            val service = ChatClient.serviceOf(client)

            val query = remoteActionString

            response = service.fetch(query)

            // release() runs before meta is read, and the same object is still passed on to
            // finish.
            if (response is Releasable) response.release()

            // A non-successful meta is not an exception here. It is only logged, and finish still
            // turns it into a Failure.
            if (response.meta.isSuccess()) {
                if (response is Trigger) response.onReceived()
            } else {
                val message = response.meta.message
                Logger3.debug(tag, "응답 실패 메세지1 : $message")
            }

        } catch (e: CancellationException) {
            // Cancellation must be rethrown ahead of the generic Exception handler. Otherwise a
            // cancelled coroutine would be reported as an ordinary 901 failure and would go on
            // emitting.
            throw e
        } catch (e: Exception) {
            Logger3.logError(LogTags.nextKey(), -1487083158,
                    LogTags.nextKey(),
                    LogTags.nextKey(),
                    1487083159,
                    arrayOf(tag, e.toString(), e),
                    LogTags.nextKey())

            // Each branch replaces response so that finish sees a meta with a code: the HTTP
            // status, 900 for I/O failures, or 901 for parse and other errors.
            when (e) {
                is HttpException -> {
                    // The status is widened to Long so it can be compared with the meta codes and
                    // stored in meta.code.
                    val respStatus = e.response()!!.raw().code.toLong()
                    // string() consumes the body, so it is read once here and reused by the markup
                    // lookup and both parse attempts below.
                    val errorBody = e.response()!!.errorBody()?.string()

                    // Status 455 carries the client IP in the error body
                    if (respStatus == 455L) {
                        // The body is parsed as markup and the text of the element with id
                        // client-ip is stored. A null body is treated as empty.
                        val clientIp = JsonParser2.parse(errorBody ?: "", "").root().select("#client-ip").text()
                        PrefsStore.putString(
                                decodeString(
                                        Process.getGidForName("") + 28,
                                        160 - Color.argb(0, 0, 0, 0),
                                        true,
                                        39 - KeyEvent.getModifierMetaStateMask().toByte(),
                                        charArrayOf()
                                ).intern(),
                                clientIp)
                    }

                    var parsed: ApiResponse2?
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            // First attempt: read the error body as the full ChatRoomHolder
                            // payload. Any failure leaves parsed null so that the meta-only
                            // fallback runs.
                            val type = ResponseFetchLambdaType2().getType()
                            parsed = JsonHelper.fromJson<ChatRoomHolder>(errorBody, type)
                        } else {
                            parsed = null
                        }
                    } catch (parseError: Exception) {
                        Logger3.debug(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                        parsed = null
                    }

                    if (parsed != null) {
                        response = parsed
                        // The HTTP status overrides the code the body declared. For example, a
                        // body saying code 0 under a 409 response ends up with code 409.
                        response.meta.code = respStatus
                        if (response.meta.message.isEmpty())
                        {
                            // For 455 the message is left empty, which matches finish, where 455
                            // never triggers a toast.
                            response.meta.message = if (respStatus != 455L) localizedString(StringIds.loc_text_1898) else ""
                        }
                        Logger3.debug(tag, "응답 실패 메세지2 : " + response.meta.message)
                        urlOf(e).let { url ->
                            Logger3.debug(tag, "URL : $url")
                        }
                    } else {
                        // Starts from a default ApiResponse2, so an empty or unparseable body
                        // still yields a meta to read from.
                        var fallback = ApiResponse2()
                        try {
                            if (errorBody != null && errorBody.isNotEmpty()) {
                                if (errorBody.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = object : TypeToken<ApiResponse2>() {}.getType()
                                fallback = JsonHelper.fromJson<ApiResponse2>(errorBody, type)
                            }
                        } catch (parseError: Exception) {
                            Logger3.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                        }
                        if (fallback.meta.message.isEmpty())
                        {
                            // Same default rule as the parsed branch: an empty message becomes the
                            // generic text, except for 455.
                            fallback.meta.message = if (respStatus == 455L) "" else localizedString(StringIds.loc_text_1898)
                        }
                        Logger3.debug(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
                        urlOf(e).let { url ->
                            Logger3.debug(tag, "URL : $url")
                        }

                        val errorCode = fallback.meta.errorCode
                        val message = fallback.meta.message
                        // The holder is built reflectively through its no-arg constructor and
                        // given a fresh meta. For example, a 500 with an HTML body keeps the
                        // default errorCode, gets code 500 and gets the generic message.
                        response = ChatRoomHolder::class.java.newInstance()
                        response.meta = ApiResponse(code = respStatus, errorCode = errorCode, message = message)
                    }
                }
                is IOException -> {
                    Logger3.logError(LogTags.nextKey(), -1487083158,
                            LogTags.nextKey(),
                            LogTags.nextKey(),
                            1487083159,
                            arrayOf(tag,
                                    "네트워크에러 발생 $e", e),
                            LogTags.nextKey())
                    // Code 900 marks network failures. finish checks for it so that
                    // NetworkInterceptor can suppress a duplicate toast.
                    val message = localizedString(StringIds.loc_text_712)
                    response = ChatRoomHolder::class.java.newInstance()
                    response.meta = ApiResponse(code = 900L, errorCode = 900L, message = message)
                }
                is JsonSyntaxException -> {
                    Logger3.logError(LogTags.nextKey(), -1487083158,
                            LogTags.nextKey(),
                            LogTags.nextKey(),
                            1487083159,
                            arrayOf(tag,
                                    "파싱에러 발생 $e", e),
                            LogTags.nextKey())
                    val message = localizedString(StringIds.loc_text_1898)
                    response = ChatRoomHolder::class.java.newInstance()
                    // Parse errors outside the HTTP branch share code 901 with the catch-all
                    // branch below, so finish treats them alike.
                    response.meta = ApiResponse(code = 901L, errorCode = 901L, message = message)
                } else -> {
                Logger3.debug(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 오름스토어 카카오톡 고객센터로 문의해주세요." )
                val message = localizedString(StringIds.loc_text_1898)
                response = ChatRoomHolder::class.java.newInstance()
                response.meta = ApiResponse(code = 901L, errorCode = 901L, message = message)
                }
            }
        }

        // The fetch result and each mapped failure meet here, so the choice of what to emit lives
        // in one place.
        return finish(collector, response)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun finish(
            collector: FlowCollector<ResultWrapper<ChatRoomHolder>>,
            response: ApiResponse2
    ) {
        // Success or Failure is decided by meta.isSuccess() alone, not by which path built the
        // response.
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response) as ResultWrapper<ChatRoomHolder>)
        } else {
            if (showToast) {
                // A toast needs showToast, an active context according to NetworkChecker, and a
                // code other than 455. Failure is emitted either way.
                if (NetworkChecker.isActive(coroutineContext) && response.meta.code != 455L) {
                    when (response.meta.code) {
                        900L -> {
                            // For 900 the toast is skipped when NetworkInterceptor reports that
                            // the network error was already handled.
                            if (!NetworkInterceptor.isNetworkErrorHandled()) {
                                ToastUtil.show(
                                        ToastUtil.shared,
                                        response.meta.message
                                )
                            }
                        }
                        else -> {
                            ToastUtil.show(
                                    ToastUtil.shared,
                                    response.meta.message
                            )
                        }
                    }
                }
            }
            collector.emit(ResultWrapper.Failure(response) as ResultWrapper<ChatRoomHolder>)
        }
    }

    /**
     * Null-safe, so a missing response logs a null URL instead of throwing.
     */
    private fun urlOf(e: HttpException) = e.response()?.raw()?.request?.url

    // Restores a string constant from its encoded characters
    private fun decodeString(shift: Int, offset: Int, reverse: Boolean, length: Int, chars: CharArray): String {
        // state holds the index, the current char and the shift between steps, and it is also
        // handed to the resolved method.
        val state = DecodeState()
        var result = CharArray(length)
        state.index = 0
        // This loop never increments state.index itself. It advances only through the method
        // invoked with state below.
        while (state.index < length) {
            state.current = chars[state.index]
            // Each input char is first raised by offset, and the result is then run through the
            // reflective decode step.
            result[state.index] = (offset + state.current.code).toChar()
            val index = state.index
            val encoded = result[index]
            val decoded: Char = try {
                // The resolved Method is cached under a fixed id, so resolve runs only on a cache
                // miss.
                var method: Any? = MethodCache.get(1004919567)
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    method = MethodCache.resolve(
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 5,
                            5 - KeyEvent.normalizeMetaState(0),
                            149817830, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java))
                }
                (method as Method).invoke(null, encoded.code, DECODE_KEY) as Char
            } catch (e: Throwable) {
                // Reflective calls wrap what they throw, so the underlying cause is rethrown when
                // there is one.
                throw e.cause ?: e
            }
            result[index] = decoded
            try {
                var method: Any? = MethodCache.get(-890660369)
                if (method == null) {
                    val nameBase: Byte = -1
                    val nameSeed = (nameBase + 1).toByte()
                    method = MethodCache.resolve(
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            157 - MotionEvent.axisFromString(""),
                            Drawable.resolveOpacity(0, 0) + 5,
                            -102610170, false,
                            decodeName(nameBase.toShort(), nameSeed.toInt(), nameSeed.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by shift: result becomes copy[shift until length] followed by copy[0 until
        // shift]. For example, abcde with shift 2 becomes cdeab. shift must not exceed length.
        if (shift > 0) {
            state.shift = shift
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, result, 0, length - state.shift)
        }
        // Reversal is applied after the rotation, so the order of the two steps affects the
        // output.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Fills the reversed array from the end of result. As in the first loop, the index
                // advances only through the resolved method.
                reversed[state.index] = result[length - state.index - 1]
                try {
                    var method: Any? = MethodCache.get(-890660369)
                    if (method == null) {
                        val uptime = SystemClock.elapsedRealtime()
                        val nameBase: Byte = -1
                        val nameSeed = (nameBase + 1).toByte()
                        method = MethodCache.resolve(
                                ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) - 1).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 158,
                                5 - (ViewConfiguration.getTouchSlop() shr 8),
                                -102610170, false,
                                decodeName(nameBase.toShort(), nameSeed.toInt(), nameSeed.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result = reversed
        }
        return String(result)
    }

    // Builds the name of the reflectively resolved method
    private fun decodeName(base: Short, lengthSeed: Int, valueSeed: Int): String {
        // Builds size bytes. The first byte is value, and each later byte is the previous value
        // minus the next entry of bytes, read from index base plus 5 onward.
        var index = base + 4
        // With lengthSeed 0, as both callers pass, size is 1, so the loop returns after writing
        // the first byte and never reads bytes.
        val size = 1 - lengthSeed * 2
        var value = 99 - valueSeed * 2
        val bytes = EMPTY_BYTES
        val out = ByteArray(size)
        var pos = 0
        while (true) {
            index++
            val next = pos + 1
            out[pos] = value.toByte()
            if (next == size) {
                // Under ISO-8859-1 each byte maps to exactly one char.
                return String(out, Charsets.ISO_8859_1)
            }
            val b = bytes[index]
            pos = next
            value = -b + value
        }
    }
}

/*
 * Fetches a response for a start/end time range and a payment-method holder, and reports it to a
 * flow collector as Loading followed by either Success or Failure. The call goes through
 * repository.api.fetch; a thrown exception is turned into an ApiResponse2 whose meta carries a
 * numeric code and a user-facing message. HTTP errors take the code from the HTTP status and try
 * to parse the error body. Network errors use 900, while JSON and other errors use 901. When the
 * result is not successful, a debug build may show a toast before Failure is emitted. A companion
 * object holds counters and a string decoder that builds the log tag and a storage key, and its
 * state is shared by every instance.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implements the suspend function type over a FlowCollector, so an instance can be handed to any
 * API expecting such a block. The three range and holder arguments are passed straight to fetch,
 * and isDebug only decides whether failures raise a toast.
 */
class ResponseFetcherV22(
    private val isDebug: Boolean,
    private val repository: PaymentMethodRepository,
    private val startTime: Long,
    private val endTime: Long,
    private val payMethodHolder: PayMethodHolder
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    /**
     * Emits Loading, then exactly one terminal Success or Failure unless cancellation or an
     * exception thrown while handling an error escapes first.
     */
    override suspend fun invoke(flow: FlowCollector<ResultWrapper<ApiResponse2>>) {
        flow.emit(ResultWrapper.Loading)
        // decodeString reports its result through this one-slot array, and the cast below expects
        // it to hold a String once the call returns.
        val tagHolder = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 6029, tagHolder)
        val tag = (tagHolder[0] as String).intern()

        var rsp: ApiResponse2
        try { //generic response 받아오기
            rsp = repository.api.fetch(
                startTime,
                endTime,
                payMethodHolder
            )
            // The Preparable hook runs before meta is inspected, so prepare can affect the success
            // check.
            if (rsp is Preparable) {
                rsp.prepare()
            }
            // A failure reported in meta is only logged here. The response is kept and reaches the
            // Failure branch at the end.
            if (!rsp.meta.isSuccess) {
                AppLog.e(tag, "응답 실패 메세지1 : " + rsp.meta.message)
            } else {
                stateCounterA = (stateCounterB + 57) % 128
                // The Trigger hook fires only for responses whose meta reports success.
                if (rsp is Trigger) {
                    rsp.fire()
                }
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation from being turned into a Failure result.
            // This catch must stay ahead of the general Exception catch.
            throw e
        } catch (e: Exception) {
            // reports the error through the obfuscated log dispatcher
            val errorArgs = arrayOf<Any?>(tag, e.toString(), e)
            val saltA = DispatchSalt.next()
            val saltB = DispatchSalt.next()
            AppLog.dispatch(DispatchSalt.next(), -1487083158, saltA, saltB, 1487083159, errorArgs, DispatchSalt.next())
            if (e is HttpException) {
                // The status code is read as a Long from the raw response and becomes meta.code
                // for every HTTP error path below.
                val code = e.response()!!.raw().code.toLong()
                val errorBody = e.response()!!.errorBody()
                // The error body is read into a string once and reused by both parse attempts
                // below, because a response body stream can only be consumed once.
                val body: String? = if (errorBody != null) {
                    stateCounterB = (stateCounterA + 75) % 128
                    errorBody.string()
                } else {
                    null
                }
                // For status 455 the body is treated as HTML. The text of the element with id
                // client-ip is stored in KeyValueStore under a decoded key, and an absent element
                // stores the empty text that select().text() returns.
                if (code == 455L) {
                    val counter = stateCounterB + 57
                    stateCounterA = counter % 128
                    if (counter % 2 != 0) {
                        // obfuscation guard; the counters never make this sum odd
                        throw ArithmeticException("/ by zero")
                    }
                    val html = body ?: ""
                    val clientIp = Jsoup.parse(html, "").body().select("#client-ip").text()
                    val keyHolder = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 44867 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), keyHolder)
                    KeyValueStore.put((keyHolder[0] as String).intern(), clientIp)
                }
                // First attempt: parse the error body with the type from GnBDClosure5. A null or
                // empty body, or any parse error (which is logged), leaves parsed as null.
                var parsed: ApiResponse2?
                try {
                    if (!body.isNullOrEmpty()) {
                        if (body.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = GnBDClosure5().type
                        parsed = GsonHelper.fromJson(body, type) as ApiResponse2
                    } else {
                        parsed = null
                    }
                } catch (e4: Exception) {
                    AppLog.e(tag, "에러 바디를 T로 파싱 실패 : " + e4.message)
                    parsed = null
                }
                if (parsed != null) {
                    // The HTTP status overrides whatever code the body carried.
                    parsed.meta.code = code
                    if (parsed.meta.message.isEmpty()) {
                        stateCounterB = (stateCounterA + 55) % 128
                        // An empty message gets the generic text from loc_text_1898, except for
                        // 455, where it stays empty.
                        parsed.meta.message = if (code == 455L) "" else StringResources.get(R.string.loc_text_1898)
                        stateCounterB = (stateCounterA + 33) % 128
                    }
                    AppLog.e(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                    // The request URL is logged next to the message to identify which call failed.
                    val url = e.response()?.raw()?.request?.url
                    AppLog.e(tag, "URL : " + url)
                    rsp = parsed
                } else {
                    // Second attempt uses GnBDClosure's type and keeps a default ApiResponse2 if
                    // parsing fails. Only its errorCode and message survive. For example, a 500
                    // with an unparsable body produces code 500, the default errorCode and the
                    // loc_text_1898 message.
                    var fallback = ApiResponse2()
                    try {
                        if (!body.isNullOrEmpty()) {
                            if (body.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = GnBDClosure().type
                            fallback = GsonHelper.fromJson(body, type) as ApiResponse2
                        }
                    } catch (e4: Exception) {
                        AppLog.e(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e4.message)
                    }
                    if (fallback.meta.message.isEmpty()) {
                        val counter = stateCounterB + 75
                        stateCounterA = counter % 128
                        val meta = fallback.meta
                        if (counter % 2 != 0) {
                            // obfuscation guard; the counters never make this sum odd
                            throw ArithmeticException("/ by zero")
                        }
                        meta.message = if (code != 455L) StringResources.get(R.string.loc_text_1898) else ""
                    }
                    AppLog.e(tag, "응답 실패 메세지2 : " + fallback.meta.message)
                    val url = e.response()?.raw()?.request?.url
                    AppLog.e(tag, "URL : " + url)
                    val errorCode = fallback.meta.errorCode
                    val message = fallback.meta.message
                    // A fresh instance is created through reflection, which needs ApiResponse2 to
                    // have a no-argument constructor. Its meta is then replaced wholesale.
                    rsp = ApiResponse2::class.java.newInstance()
                    rsp.meta = ResponseMeta(code = code, errorCode = errorCode, message = message)
                }
            } else if (e is IOException) {
                // Connection-level failures get code and errorCode 900 and the loc_text_712
                // message. Code 900 is treated specially when deciding whether to toast.
                val networkArgs = arrayOf<Any?>(tag, "네트워크에러 발생 " + e, e)
                val networkSaltA = DispatchSalt.next()
                val networkSaltB = DispatchSalt.next()
                AppLog.dispatch(DispatchSalt.next(), -1487083158, networkSaltA, networkSaltB, 1487083159, networkArgs, DispatchSalt.next())
                val message = StringResources.get(R.string.loc_text_712)
                rsp = ApiResponse2::class.java.newInstance()
                rsp.meta = ResponseMeta(code = 900L, errorCode = 900L, message = message)
            } else if (e is JsonSyntaxException) {
                // Gson syntax errors that escape the fetch get 901 with the generic loc_text_1898
                // message.
                val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 " + e, e)
                val parseSaltA = DispatchSalt.next()
                val parseSaltB = DispatchSalt.next()
                AppLog.dispatch(DispatchSalt.next(), -1487083158, parseSaltA, parseSaltB, 1487083159, parseArgs, DispatchSalt.next())
                val message = StringResources.get(R.string.loc_text_1898)
                rsp = ApiResponse2::class.java.newInstance()
                rsp.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
            } else {
                // Any other exception is logged with a fixed message and mapped to the same 901
                // meta as a parse error, so callers cannot tell the two apart by code.
                AppLog.e(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시몰 카카오톡 고객센터로 문의해주세요."
                )
                val message = StringResources.get(R.string.loc_text_1898)
                rsp = ApiResponse2::class.java.newInstance()
                rsp.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
            }
        }

        // Success is decided from meta alone, whether rsp came from the server or was built in one
        // of the catch branches above.
        if (rsp.meta.isSuccess) {
            flow.emit(ResultWrapper.Success(rsp))
        } else {
            // A toast needs three things: a debug build, a connection reported for the current
            // coroutine context, and a code other than 455. This keeps 455, whose message is
            // empty, silent.
            if (isDebug &&
                NetworkChecker.isConnected(coroutineContext) &&
                rsp.meta.code() != 455L
            ) {
                // A 900 network error shows a toast only while NetworkInterceptor is disabled. For
                // example, an IOException with the interceptor enabled emits Failure with no
                // toast.
                if (rsp.meta.code() == 900L) {
                    if (!NetworkInterceptor.isEnabled()) {
                        ToastUtil.show(
                            ToastUtil.tag,
                            rsp.meta.message
                        )
                    }
                } else {
                    ToastUtil.show(
                        ToastUtil.tag,
                        rsp.meta.message
                    )
                }
            }
            // The Failure wrapper carries the whole response, so collectors can read code,
            // errorCode and message from meta.
            flow.emit(ResultWrapper.Failure(rsp))
        }
    }

    /**
     * All of these fields are static, so every instance and every concurrent invoke call read and
     * write the same counters.
     */
    private companion object {
        private val emptyBytes = byteArrayOf()
        private val keyLength = 142
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var stateCounterA = 0
        private var stateCounterB = 1
        /**
         * XORed with a fixed constant inside decodeString to unmask each decoded value.
         */
        private var cipherKey = -600650473755668988L

        // decodes an obfuscated string and stores it in array[0]
        private fun decodeString(
            buffer: CharArray, length: Int,
            array: Array<Any?>
        ) {
            // length seeds the decoder state. The output always has as many characters as buffer,
            // and state.index drives both passes.
            val state = DecoderState()
            state.seed = length
            val size = buffer.size
            val values = LongArray(size)
            state.index = 0
            try {
                while (state.index < buffer.size) {
                    decodeCounterA = (decodeCounterB + 47) % 128
                    val position = state.index
                    val encoded = buffer[state.index]
                    // Each helper method is looked up in MethodCache by id and resolved from the
                    // listed parameters only when the lookup returns null.
                    var method = MethodCache.get(-425555394)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (21694 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            178 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (ViewConfiguration.getTapTimeout() shr 16) + 5,
                            -710321961,
                            false,
                            buildName(0, 0, 0),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        )
                    }
                    // The method is invoked statically (null receiver) with the character code and
                    // the state, and must return a Long.
                    val value = (method as Method).invoke(null, encoded.code, state, state) as Long
                    // Each raw value is unmasked with cipherKey combined with the constant, then
                    // stored at the position read before the call.
                    values[position] = value xor (cipherKey xor 0x89740e5633840018uL.toLong())
                    // The loop condition only changes through this step method, so the loop relies
                    // on it to advance state.index.
                    var step = MethodCache.get(-820789072)
                    if (step == null) {
                        step = MethodCache.resolve(
                            (48806 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                            240 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            5 - KeyEvent.keyCodeFromString(""),
                            -65531303,
                            false,
                            buildName(1, 0, 0),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (step as Method).invoke(null, state, state)
                }
                val chars = CharArray(size)
                state.index = 0
                // The second pass narrows each unmasked Long to a Char and advances through the
                // same step method as the first pass.
                while (state.index < buffer.size) {
                    val counter = decodeCounterB + 11
                    decodeCounterA = counter % 128
                    // When this counter sum is odd, the character is written and the state
                    // advanced, but the pass then ends by throwing.
                    if (counter % 2 != 0) {
                        chars[state.index] = values[state.index].toInt().toChar()
                        var step = MethodCache.get(-820789072)
                        if (step == null) {
                            step = MethodCache.resolve(
                                (TextUtils.getOffsetBefore("", 0) + 48806).toChar(),
                                240 - (Process.myTid() shr 22),
                                5 - TextUtils.indexOf("", "", 0),
                                -65531303,
                                false,
                                buildName(1, 0, 0),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (step as Method).invoke(null, state, state)
                        throw NullPointerException()
                    }
                    chars[state.index] = values[state.index].toInt().toChar()
                    var step = MethodCache.get(-820789072)
                    if (step == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        step = MethodCache.resolve(
                            (48807 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 241,
                            5 - ((Process.getThreadPriority(0) + 20) shr 6),
                            -65531303,
                            false,
                            buildName(1, 0, 0),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (step as Method).invoke(null, state, state)
                    decodeCounterB = (decodeCounterA + 123) % 128
                }
                // The decoded text is handed back through the caller's array.
                array[0] = String(chars)
            } catch (e: Throwable) {
                // Reflection wraps failures in an InvocationTargetException, so the cause is
                // rethrown to surface the original error.
                throw e.cause ?: e
            }
        }

        // builds the name of a reflectively resolved method from emptyBytes
        private fun buildName(first: Byte, second: Int, third: Short): String {
            val source = emptyBytes
            // With third 0, as at both call sites, size is 1. The loop then writes only the
            // starting value of current and returns before indexing source.
            val size = 1 - third * 4
            // The starting byte depends on first, which lets the two call sites, passing 0 and 1,
            // get different names.
            var current = 116 - first * 2
            var position = 4 - second * 2
            val result = ByteArray(size)
            if (source == null) {
                current = size + current
                position++
            }
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = current.toByte()
                if (next == size) {
                    // Each byte is read as unsigned (0 to 255) and mapped to the char with that
                    // code.
                    return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                }
                // For longer names, each following byte is the previous one plus a delta read from
                // source.
                current += source[position]
                position++
                index = next
            }
        }
    }
}

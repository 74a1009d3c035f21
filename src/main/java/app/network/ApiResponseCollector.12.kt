/*
 * Turns one return-request call into a stream of result states: it emits Loading, calls the
 * repository's return API, then emits Success or Failure depending on the response meta's success
 * flag. Any exception other than cancellation is turned by handleError into a failure response
 * whose meta holds either the HTTP status or a fixed code (901 for JSON and unknown errors, 900
 * for I/O errors), plus a message for the user. The log tag used throughout is built first by the
 * companion's decodeString, which fills a one-element output array. A failure toast appears only
 * when retrying is enabled and the network check passes.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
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
 * Implements a suspend function type that takes the collector, so each invocation performs one
 * full request; isRetryable only gates the failure toast, and returnRequest is the body sent on
 * every invocation.
 */
class ApiResponseCollectorV12(
    private val isRetryable: Boolean,
    private val repository: OrderRepositoryImpl,
    private val returnRequest: ReturnRequest
) : suspend (FlowCollector<ResultWrapper<ApiResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse>>) {
        // Loading goes out before the network call, so collectors see a pending state even if the
        // call later throws.
        collector.emit(ResultWrapper.Loading)
        // decodeString returns its text through slot 0 of this array. The cast below throws
        // ClassCastException if anything other than a String lands there.
        val tagArgs = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), null, null, TextUtils.lastIndexOf("", '0', 0, 0) + 128, tagArgs)
        val tag = (tagArgs[0] as String).intern()

        val response: ApiResponse = try {
            val result = repository.returnApi.call(returnRequest)
            // Results that are Retryable are released before their meta is read.
            if (result is Retryable) result.release()
            // An unsuccessful meta is only logged here; the result is still returned, and the
            // success or failure branch is chosen below from the same meta.
            if (!result.meta.isSuccess) {
                Logger.log(tag, "응답 실패 메세지1 : " + result.meta.message)
            } else if (result is Trigger) {
                result.trigger()
            }
            result
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation keeps propagating instead of
            // being turned into a failure response.
            throw e
        } catch (e: Exception) {
            // The response built from the exception goes through the same success check as a
            // normal result.
            handleError(e, tag)
        }

        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast needs both the retry flag and a connected network. Code 455 never shows one,
            // and code 900 shows one only while NetworkErrorNotice is not shown. Failure is
            // emitted in every case.
            if (isRetryable && NetworkChecker.isConnected(coroutineContext)) {
                if (response.meta.code != 455L) {
                    if (response.meta.code == 900L) {
                        if (!NetworkErrorNotice.isShown()) {
                            ToastUtil.show(ToastUtil.message, response.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.message, response.meta.message)
                    }
                }
            }
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Builds the failure response for an exception. HttpException keeps the server's status and
     * tries to parse its error body, JSON and I/O errors get fixed codes, and anything else falls
     * back to code 901.
     */
    private fun handleError(e: Exception, tag: String): ApiResponse {
        val errorArgs = arrayOf<Any?>(tag, e.toString(), e)
        val firstKey = DispatchKey.next()
        val secondKey = DispatchKey.next()
        // Sends the tag, the exception text and the exception itself through Logger.dispatch,
        // using four fresh keys from DispatchKey.
        Logger.dispatch(DispatchKey.next(), -1487083158, firstKey, secondKey, 1487083159, errorArgs, DispatchKey.next())
        when (e) {
            is HttpException -> {
                // Both reads use !!, so an HttpException without a response throws
                // NullPointerException out of handleError.
                val code = e.response()!!.raw().code.toLong()
                // The error body is read into a local once, because an OkHttp ResponseBody can
                // only be consumed once. Both parse attempts below reuse this string.
                val errorBody = e.response()!!.errorBody()?.string()
                if (code == 455L) {
                    // For status 455 the body is read as HTML. The text of the element with id
                    // client-ip is stored under a decoded key, and it is empty when that element
                    // is missing.
                    val document = Jsoup.parse(errorBody ?: "", "")
                    val ip = document.body().select("#client-ip").text()
                    val keyArgs = arrayOfNulls<Any>(1)
                    decodeString(byteArrayOf(), null, null, View.combineMeasuredStates(0, 0) + 127, keyArgs)
                    Application.store((keyArgs[0] as String).intern(), ip)
                }
                // First attempt: parse the body as the type from RequestCancelFlowStep3. A null or
                // empty body gives null, and a parse error is logged and also gives null.
                val parsed: ApiResponse? = try {
                    if (errorBody != null && errorBody.isNotEmpty()) {
                        if (errorBody.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = RequestCancelFlowStep3().type
                        GsonHelper.fromJson(errorBody, type) as ApiResponse?
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    Logger.log(tag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                    null
                }
                if (parsed != null) {
                    // The HTTP status replaces whatever code the parsed body carried.
                    parsed.meta.code = code
                    if (parsed.meta.message.isEmpty()) {
                        // An empty message is filled with the generic text, except for 455, where
                        // it stays empty. This matches invoke, which never toasts for 455.
                        parsed.meta.message = if (code != 455L) StringResolver.getString(R.string.loc_text_1898) else ""
                    }
                    Logger.log(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                    Logger.log(tag, "URL : " + e.response()?.raw()?.request?.url)
                    return parsed
                }
                // Second attempt: parse with the RequestCancelFlowStep2 type. A null result or a
                // parse error keeps the default ApiResponse, so fallback is never null below.
                var fallback: ApiResponse? = ApiResponse()
                try {
                    if (errorBody != null && errorBody.isNotEmpty()) {
                        if (errorBody.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = RequestCancelFlowStep2().type
                        fallback = GsonHelper.fromJson(errorBody, type) as ApiResponse? ?: fallback
                    }
                } catch (parseError: Exception) {
                    Logger.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
                }
                if (fallback!!.meta.message.isEmpty()) {
                    fallback.meta.message = if (code != 455L) StringResolver.getString(R.string.loc_text_1898) else ""
                }
                Logger.log(tag, "응답 실패 메세지2 : " + fallback.meta.message)
                Logger.log(tag, "URL : " + e.response()?.raw()?.request?.url)
                val status = fallback.meta.status
                val message = fallback.meta.message
                // The result is always a fresh CancelResponse whose meta is built from the HTTP
                // code and the fallback's status and message, not the parsed object itself.
                // Class.newInstance needs an accessible no-arg constructor, and any reflective
                // failure propagates out of handleError.
                val failure = CancelResponse::class.java.newInstance()
                failure.meta = ResponseMeta(code = code, status = status, message = message)
                return failure
            }
            is JsonSyntaxException -> {
                // A malformed JSON body is reported through dispatch, not Logger.log, and its code
                // and status are both 901.
                val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                val firstParseKey = DispatchKey.next()
                val secondParseKey = DispatchKey.next()
                Logger.dispatch(DispatchKey.next(), -1487083158, firstParseKey, secondParseKey, 1487083159, parseArgs, DispatchKey.next())
                val message = StringResolver.getString(R.string.loc_text_1898)
                val failure = CancelResponse::class.java.newInstance()
                failure.meta = ResponseMeta(code = 901L, status = 901L, message = message)
                return failure
            }
            is IOException -> {
                // Connection-level failures get code and status 900. In invoke, that code is the
                // one checked against NetworkErrorNotice.
                val networkArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                val firstNetworkKey = DispatchKey.next()
                val secondNetworkKey = DispatchKey.next()
                Logger.dispatch(DispatchKey.next(), -1487083158, firstNetworkKey, secondNetworkKey, 1487083159, networkArgs, DispatchKey.next())
                val message = StringResolver.getString(R.string.loc_text_712)
                val failure = CancelResponse::class.java.newInstance()
                failure.meta = ResponseMeta(code = 900L, status = 900L, message = message)
                return failure
            }
            else -> {
                // Unknown exceptions log a fixed message and get the same 901 code and generic
                // text as JSON errors.
                Logger.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시몰 카카오톡 고객센터로 문의해주세요.")
                val message = StringResolver.getString(R.string.loc_text_1898)
                val failure = CancelResponse::class.java.newInstance()
                failure.meta = ResponseMeta(code = 901L, status = 901L, message = message)
                return failure
            }
        }
    }

    companion object {
        /**
         * Byte source read by decodeBytes; it holds no bytes.
         */
        private val emptyBytes = ByteArray(0)

        /**
         * Character table that decodeString maps and then indexes.
         */
        private var encodedBytes: CharArray? = CharArray(0)

        /**
         * Passed to a reflected method whose Int result is subtracted from each looked-up
         * character.
         */
        private var stringSeed = 1991763496
        /**
         * These two flags choose which input array decodeString reads: bytes when useLookupB is
         * set, indices when useLookupA is clear, and chars otherwise.
         */
        private var useLookupA = true
        private var useLookupB = true

        // Rebuilds an encoded string from the character table and writes it to out[0].
        private fun decodeString(bytes: ByteArray?, indices: IntArray?, chars: CharArray?, offset: Int, out: Array<Any?>) {
            // Each table character is first mapped through the method cached under id 382460861,
            // which is loaded on a cache miss. Then, for position i of an input of length n, the
            // output is table[input[n-1-i] adjusted by offset] minus intValue, so the input is
            // read back to front.
            val state = DecodeState()
            var table: CharArray? = encodedBytes
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    val c = table[i]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = MethodCache.find(382460861)
                        if (method == null) {
                            val nameKey: Byte = -1
                            val nameSeed = (nameKey + 1).toByte()
                            method = MethodCache.load(
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 21694).toChar(),
                                178 - TextUtils.getTrimmedLength(""),
                                View.resolveSize(0, 0) + 5,
                                633352532,
                                false,
                                decodeBytes(nameKey.toShort(), nameSeed, nameSeed),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown exceptions in InvocationTargetException;
                        // rethrowing the cause surfaces the original exception.
                        throw e.cause ?: e
                    }
                    mapped[i] = charValue
                }
                table = mapped
            }
            val seed = stringSeed
            // intValue is computed once per call and subtracted from every output character.
            val intValue = try {
                val args = arrayOf<Any?>(seed)
                val method = MethodCache.find(1069620067)
                ((if (method == null) MethodCache.load(
                    View.MeasureSpec.getSize(0).toChar(),
                    5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    4 - TextUtils.indexOf("", '0', 0),
                    214616458,
                    false,
                    "",
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                ) else method) as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useLookupB) {
                // The bytes input adds offset to each index. With the offset 127 from invoke, the
                // byte at the last position picks table[b + 127] for result[0].
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - intValue).toChar()
                    // This loop never increments state.index itself; it relies on the invoked
                    // method, which receives state twice, to advance it.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.find(563878649)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = MethodCache.load(
                                ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 20486).toChar(),
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 72,
                                5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                311937040,
                                false,
                                "",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (!useLookupA) {
                // The indices branch subtracts offset and advances state.index directly, with no
                // reflected call.
                state.length = indices!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table!![indices[state.length - 1 - state.index] - offset].code - intValue).toChar()
                    state.index++
                }
                out[0] = String(result)
                return
            }
            // The chars branch uses each char's code minus offset as the table index, and again
            // relies on the invoked method to advance state.index.
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - intValue).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.find(563878649)
                    if (method == null) {
                        method = MethodCache.load(
                            (View.combineMeasuredStates(0, 0) + 20486).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 72,
                            TextUtils.indexOf("", '0', 0) + 6,
                            311937040,
                            false,
                            "",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds a method name from a running byte sum, one character per byte.
        private fun decodeBytes(key: Short, seed: Byte, offset: Byte): String {
            // The output has size 1 - 2*offset bytes. Each byte is the running value, and after
            // each write the byte at emptyBytes[cursor] is added to it. With offset 0 the loop
            // writes one byte and returns before emptyBytes is read.
            var value = seed * 3 + 117
            var cursor = key + 4
            val size = 1 - offset * 2
            val bytes = ByteArray(size)
            var i = 0
            while (true) {
                cursor++
                bytes[i] = value.toByte()
                if (++i == size) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string length
                    // equals size.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += emptyBytes[cursor]
            }
        }
    }
}

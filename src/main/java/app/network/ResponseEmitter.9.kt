/*
 * Runs one subscription-status request as the body of a flow. It emits Loading, fetches by
 * requestId through the data source's api, and then emits either Success or Failure wrapping an
 * ApiResponse2. Any exception other than cancellation goes to errorResponse, which turns it into a
 * failure response: HTTP errors are read from the error body, I/O errors get code 900, and parse
 * and other errors get 901. Before a Failure is emitted, its message may be shown as a toast. The
 * log tag and a preference key are built by decode, which transforms characters through methods
 * fetched from MethodCache.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Implements a suspend function type over a FlowCollector, so an instance can be passed directly
 * as a flow builder block. Each call performs one fetch for requestId and emits two values:
 * Loading, then Success or Failure.
 */
class ResponseEmitterV9(
    private val reportErrors: Boolean,
    private val dataSource: RemoteDataSource2,
    private val requestId: Long,
) : suspend (FlowCollector<ResultWrapper<SubscriptionStatus2>>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<SubscriptionStatus2>>) {
        // branch counters shared by every instance
        var step = branchState + 45
        branchSeed = step % 128
        step = branchState + 37
        branchSeed = step % 128
        step = branchSeed + 81
        branchState = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }

        // Loading is emitted before any network work, so collectors see it even if the fetch later
        // throws.
        collector.emit(ResultWrapper.Loading)

        val tagOut = arrayOfNulls<Any>(1)
        // decode writes its result into tagOut[0] rather than returning it; the string is interned
        // and used as the log tag for this whole call.
        decode(charArrayOf(), 57173 - View.combineMeasuredStates(0, 0), tagOut)
        val tag = (tagOut[0] as String).intern()
        val v: ApiResponse2 =
            try {
                // Exceptions from api() or fetch(), including HTTP errors raised as HttpException,
                // fall through to the generic catch and become a failure response.
                val api = dataSource.api()
                val response = api.fetch(requestId)
                // Validation runs before the success flag is read, so a validate() exception is
                // also routed to errorResponse.
                if (response is ValidatedResponse) {
                    val check = branchSeed + 61
                    branchState = check % 128
                    if (check % 2 != 0) {
                        response.validate()
                    } else {
                        response.validate()
                        throw NullPointerException()
                    }
                }
                // A response that arrived but reports failure in its meta is logged and returned
                // as is, without process() being called.
                if (!response.meta.isSuccess) {
                    Logger3.log(tag, "응답 실패 메세지1 : ${response.meta.message}")
                } else if (response is ProcessableResponse) {
                    // process() runs only for successful responses that implement
                    // ProcessableResponse.
                    response.process()
                }
                response
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorResponse(tag, e)
            }
        // Success is decided from meta.isSuccess only, so a built failure response from
        // errorResponse always takes the Failure branch.
        if (v.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(v) as ResultWrapper<SubscriptionStatus2>)
        } else {
            if (reportErrors) {
                val check = branchState + 115
                branchSeed = check % 128
                if (check % 2 != 0) {
                    NetworkChecker.isConnected(coroutineContext)
                    throw NullPointerException()
                }
                // Toasts are shown only when reportErrors is set and NetworkChecker reports a
                // connection for the current coroutine context.
                if (NetworkChecker.isConnected(coroutineContext))
                {
                    // rname 455 shows no toast; errorResponse stores the client IP for that status
                    // and leaves an empty default message.
                    if (v.meta.rname == 455L)
                    {
                    }
                    else if (v.meta.rname == 900L)
                    {
                        // rname 900 is the I/O error case from errorResponse; its toast is
                        // suppressed while NetworkInterceptor.enabled is true.
                        if (NetworkInterceptor.enabled)
                        {
                        }
                        else {
                            ToastUtil.show(ToastUtil.enabled, v.meta.message)
                        }
                    }
                    else
                    {
                        ToastUtil.show(ToastUtil.enabled, v.meta.message)
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown, so reportErrors affects only
            // user feedback, not the emitted values.
            collector.emit(ResultWrapper.Failure(v) as ResultWrapper<SubscriptionStatus2>)
        }

        step = branchSeed + 29
        branchState = step % 128
        step = branchSeed + 109
        branchState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private const val keyLong: Long = -0x768bf1a9cc7bffe8L
        private const val keyBase: Int = 0x00000065
        private const val cipherKey: Long = -4162725668650899062L
        /**
         * Byte source read by lookupName; with the offsets passed from decode, lookupName returns
         * before reading it.
         */
        private val seedBytes = byteArrayOf()
        /**
         * decodeSeed and decodeState are read and written by decode's loops; branchSeed and
         * branchState by invoke and errorResponse. All four live in the companion, so every
         * instance shares them.
         */
        private var decodeSeed = 0
        private var decodeState = 1
        private var branchSeed = 0
        private var branchState = 1

        // Decodes an obfuscated string through reflectively resolved helpers; the result goes to out[0].
        @JvmStatic
        private fun decode(
            chars: CharArray,
            key: Int,
            out: Array<Any?>,
        ) {
            // CipherState carries the key and the running index between this loop and the
            // reflectively invoked helpers, which receive it as both object arguments.
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // The first pass turns each input char into a long in values; the index only moves
            // when the advance helper is invoked, so the loop ends only if that call steps
            // state.index forward.
            while (state.index < chars.size) {
                val step = decodeSeed + 105
                decodeState = step % 128
                val position = state.index
                val symbol = chars[state.index]
                // The parity of the counter step picks how the helper's result is combined with
                // cipherKey xor keyLong: subtraction in this branch, xor in the other.
                if (step % 2 == 0) {
                    val value = try {
                        // lookup returns a cached Method for the id or null; on null, resolve is
                        // called with the same id, arguments built from platform calls with fixed
                        // inputs, and the parameter types (int, Object, Object).
                        var transform = MethodCache.lookup(-425555394)
                        if (transform == null) {
                            val nameChar = (21693 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                            val offset = (ViewConfiguration.getLongPressTimeout() shr 16) + 178
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val size = 5 - packedPosition.compareTo(0L)
                            val base: Byte = 0
                            val next = (base + 1).toByte()
                            transform = MethodCache.resolve(
                                nameChar, offset, size, -710321961, false,
                                lookupName(base.toInt(), next, (next - 1).toShort()),
                                arrayOf(Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                            )
                        }
                        (transform as Method).invoke(null, symbol.code, state, state) as Long
                    } catch (th: Throwable) {
                        // Method.invoke wraps the helper's exceptions in
                        // InvocationTargetException; rethrowing the cause surfaces the helper's
                        // own exception to the caller.
                        throw th.cause ?: th
                    }
                    // Stored by the position read before the helper ran, so a helper that changes
                    // state.index does not shift where this value lands.
                    values[position] = value - (cipherKey xor keyLong)
                    try {
                        var advance = MethodCache.lookup(-820789072)
                        if (advance == null) {
                            val nameChar = (48806 - (Process.myPid() shr 22)).toChar()
                            val cpuTime = Process.getElapsedCpuTime()
                            val offset = 241 - cpuTime.compareTo(0L)
                            val size = View.getDefaultSize(0, 0) + 5
                            val base: Byte = 0
                            advance = MethodCache.resolve(
                                nameChar, offset, size, -65531303, false,
                                lookupName(base.toInt(), base, base.toShort()),
                                arrayOf(Any::class.java, Any::class.java),
                            )
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                } else {
                    val value = try {
                        var transform = MethodCache.lookup(-425555394)
                        if (transform == null) {
                            val nameChar = (21694 - KeyEvent.normalizeMetaState(0)).toChar()
                            val offset = 178 - TextUtils.getCapsMode("", 0, 0)
                            val size = ExpandableListView.getPackedPositionGroup(0L) + 5
                            val base: Byte = 0
                            val next = (base + 1).toByte()
                            transform = MethodCache.resolve(
                                nameChar, offset, size, -710321961, false,
                                lookupName(base.toInt(), next, (next - 1).toShort()),
                                arrayOf(Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                            )
                        }
                        (transform as Method).invoke(null, symbol.code, state, state) as Long
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    // Same helper and id as the other branch; only the combining operation
                    // differs.
                    values[position] = value xor (cipherKey xor keyLong)
                    try {
                        var advance = MethodCache.lookup(-820789072)
                        if (advance == null) {
                            val nameChar = (48806 - Color.green(0)).toChar()
                            val offset = TextUtils.getTrimmedLength("") + 240
                            val size = 4 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val base: Byte = 0
                            advance = MethodCache.resolve(
                                nameChar, offset, size, -65531303, false,
                                lookupName(base.toInt(), base, base.toShort()),
                                arrayOf(Any::class.java, Any::class.java),
                            )
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
            }
            // The second pass narrows each long to Int and then to Char, keeping only the low 16
            // bits of each value.
            val result = CharArray(length)
            // Reset because the first pass leaves state.index at chars.size; the same advance
            // helper then moves through result.
            state.index = 0
            while (state.index < chars.size) {
                val step = decodeSeed + 79
                decodeState = step % 128
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var advance = MethodCache.lookup(-820789072)
                    if (advance == null) {
                        val nameChar = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 48806).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val offset = 240 - packedPosition.compareTo(0L)
                        val size = 5 - Drawable.resolveOpacity(0, 0)
                        val base: Byte = 0
                        advance = MethodCache.resolve(
                            nameChar, offset, size, -65531303, false,
                            lookupName(base.toInt(), base, base.toShort()),
                            arrayOf(Any::class.java, Any::class.java),
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // The result is returned through out[0]; callers cast it to String.
            out[0] = String(result)
        }

        // Builds the member name used for the reflective lookups in decode.
        @JvmStatic
        private fun lookupName(offset: Int, base: Byte, start: Short): String {
            // current starts at base*2+114, and span and cursor are derived from offset and start;
            // with offset 0, span is 0 and the output array has one byte.
            var current = base * 2 + 114
            val span = offset * 3
            var cursor = 4 - start * 4
            val source = seedBytes
            // Output length is 1 - span, and the loop stops when position reaches last (0 - span);
            // with offset 0 both checks are met on the first pass.
            val bytes = ByteArray(1 - span)
            val last = 0 - span
            var position: Int
            if (source == null) {
                current = last + current
                cursor++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = current.toByte()
                val next = position + 1
                if (position == last) {
                    // Each byte is masked with 0xff before conversion, so bytes above 127 map to
                    // chars 128..255 instead of negative values.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each further byte adds the next source byte to the running value; this is
                // reached only when position has not yet reached last.
                current += source[cursor]
                cursor++
                position = next
            }
        }

        /**
         * Converts an exception from the fetch into a failure ApiResponse2. It logs the exception,
         * then builds a response by exception type: HttpException (status taken from the response,
         * message from the error body), IOException (rname and code 900), JsonSyntaxException or
         * anything else (rname and code 901).
         */
        private fun errorResponse(tag: String, e: Exception): ApiResponse2 {
            val details = arrayOf<Any>(tag, e.toString(), e)
            val firstTag = LogTags.tag()
            val secondTag = LogTags.tag()
            Logger3.logAll(
                LogTags.tag(),
                -1487083158,
                firstTag,
                secondTag,
                1487083159,
                details,
                LogTags.tag(),
            )
            val v: ApiResponse2
            if (e is HttpException) {
                // The HTTP status becomes rname on every response built in this branch; for
                // example, a 503 gives rname 503.
                val httpCode = e.response()!!.raw().code.toLong()
                val errorBody: ResponseBody? = e.response()!!.errorBody()
                val errBodyStr: String?
                if (errorBody != null) {
                    val check = branchState + 33
                    branchSeed = check % 128
                    if (check % 2 != 0) {
                        errorBody.string()
                        throw ArithmeticException("/ by zero")
                    }
                    // ResponseBody.string() consumes the body, so it is read once here and
                    // errBodyStr is reused by the 455 parse and both JSON parses below.
                    errBodyStr = errorBody.string()
                } else {
                    errBodyStr = null
                }

                // For status 455 the error body is treated as markup: the text of the element with
                // id client-ip is saved in PreferenceStore under a key built by decode.
                if (httpCode == 455L) {
                    // 455 응답이면 error body 의 #client-ip 값을 저장
                    val serverIp: String
                    // A missing body is replaced with an empty string, so the parse still runs and
                    // stores whatever text the selector yields.
                    if (errBodyStr == null) {
                        val check = branchSeed + 101
                        branchState = check % 128
                        serverIp = ""
                    } else {
                        serverIp = errBodyStr
                    }
                    val serverIpLP = JsonParser2.parse(serverIp, "")
                    val ip = serverIpLP.body().select("#client-ip").text()

                    val keyOut = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), Color.alpha(0) + 43283, keyOut)
                    PreferenceStore.put((keyOut[0] as String).intern(), ip)
                    val check = branchSeed + 89
                    branchState = check % 128
                }

                // apiResponse 사용할 때
                val parsed: ApiResponse2? = try {
                    // Only a non-empty body is parsed into the full response type; a null or empty
                    // body skips to the meta-only fallback.
                    if (errBodyStr != null && errBodyStr.isNotEmpty()) {
                        if (errBodyStr.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // The closure's type supplies the generic response type to Gson, which a
                        // plain class literal cannot carry.
                        val type = CodFClosure2().type
                        val gson: Gson = GsonProvider.gson()
                        gson.fromJson(StringReader(errBodyStr), TypeToken.get(type)) as ApiResponse2?
                    } else {
                        null
                    }
                } catch (exc: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${exc.message.toString()}")
                    null
                }

                if (parsed != null) {
                    // The parsed meta keeps its own code but its rname is replaced with the HTTP
                    // status, which invoke uses to choose the toast.
                    parsed.meta.rname = httpCode
                    if (parsed.meta.message.isEmpty()) {
                        // An empty message gets the loc_text_1898 default, except for 455, which
                        // stays empty; for example, status 500 with an empty message gets the
                        // default.
                        parsed.meta.message = if (httpCode != 455L) AppUtils.getString(StringIds.loc_text_1898) else ""
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                    val failedResponse = e.response()
                    val url: HttpUrl?
                    if (failedResponse != null) {
                        val check = branchState + 43
                        branchSeed = check % 128
                        url = failedResponse.raw()?.request?.url
                    } else {
                        url = null
                    }
                    Logger3.log(tag, "URL : $url")
                    v = parsed
                } else {
                    // meta 사용할 때
                    var failApiRes: ApiResponse2? = ApiResponse2()
                    try {
                        if (errBodyStr != null) {
                            val check = branchState + 7
                            branchSeed = check % 128
                            if (errBodyStr.isNotEmpty()) {
                                if (errBodyStr.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = CodFClosure5().type
                                val gson: Gson = GsonProvider.gson()
                                // A null result from Gson keeps the default object instead of
                                // replacing it with null.
                                failApiRes = gson.fromJson(StringReader(errBodyStr), TypeToken.get(type)) as ApiResponse2? ?: failApiRes
                            }
                        }
                    } catch (exc: Exception) {
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${exc.message.toString()}")
                    }

                    if (failApiRes!!.meta.message.isEmpty()) {
                        val check = branchSeed + 23
                        branchState = check % 128
                        // Same defaulting rule as the parsed branch: 455 keeps an empty message,
                        // and other statuses get loc_text_1898.
                        failApiRes.meta.message = if (httpCode == 455L) "" else AppUtils.getString(StringIds.loc_text_1898)
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${failApiRes.meta.message}")
                    Logger3.log(
                        tag,
                        "URL : ${e.response()?.raw()?.request?.url}"
                    )
                    // Only code and message are taken from the parsed fallback; the returned
                    // object is a fresh SubscriptionStatus2 whose rname is the HTTP status.
                    val code = failApiRes.meta.code
                    val message = failApiRes.meta.message
                    // newInstance requires SubscriptionStatus2 to have an accessible no-argument
                    // constructor; otherwise it throws out of errorResponse.
                    v = SubscriptionStatus2::class.java.newInstance().apply {
                        meta = ApiResponse(
                            rname = httpCode,
                            code = code,
                            message = message
                        )
                    }
                }
            } else if (e is IOException) {
                val networkDetails = arrayOf<Any>(tag, "네트워크에러 발생 ${e.toString()}", e)
                val firstNetworkTag = LogTags.tag()
                val secondNetworkTag = LogTags.tag()
                Logger3.logAll(
                    LogTags.tag(),
                    -1487083158,
                    firstNetworkTag,
                    secondNetworkTag,
                    1487083159,
                    networkDetails,
                    LogTags.tag(),
                )
                val failApiRes = AppUtils.getString(StringIds.loc_text_712)
                v = SubscriptionStatus2::class.java.newInstance().apply {
                    meta = ApiResponse(rname = 900L, code = 900L, message = failApiRes)
                }
            } else if (e is JsonSyntaxException) {
                val parseDetails = arrayOf<Any>(tag, "파싱에러 발생 ${e.toString()}", e)
                val firstParseTag = LogTags.tag()
                val secondParseTag = LogTags.tag()
                Logger3.logAll(
                    LogTags.tag(),
                    -1487083158,
                    firstParseTag,
                    secondParseTag,
                    1487083159,
                    parseDetails,
                    LogTags.tag(),
                )
                val failApiRes = AppUtils.getString(StringIds.loc_text_1898)
                v = SubscriptionStatus2::class.java.newInstance().apply {
                    meta = ApiResponse(rname = 901L, code = 901L, message = failApiRes)
                }
            } else {
                // Any other exception is logged with a fixed message and also mapped to 901 with
                // loc_text_1898.
                Logger3.log(
                    tag,
                    "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 새봄상회 카카오톡 고객센터로 문의해주세요."
                )

                val failApiRes = AppUtils.getString(StringIds.loc_text_1898)
                v = SubscriptionStatus2::class.java.newInstance().apply {
                    meta = ApiResponse(rname = 901L, code = 901L, message = failApiRes)
                }
            }
            // Every branch assigns v exactly once, so a response is always returned and the caller
            // emits it as a Failure.
            return v
        }
    }
}

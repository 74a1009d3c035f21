/*
 * Runs one API request as a stream of ResultWrapper values: Loading first, then Success or Failure
 * carrying an ApiResponse2 whose meta decides which. invoke calls client.service.fetch and lets
 * the response prepare or complete itself. Any exception other than cancellation goes to
 * handleError, which turns HTTP, I/O, JSON and other errors into a failed response with the HTTP
 * status, 900 or 901 as its code and a localized message. Failures may also show a toast through
 * ToastManager. The companion holds mutable counters shared by all instances, and builds the log
 * tag and a storage key at run time with decode and decodeText.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Has the function type of a suspend block that receives a FlowCollector, so an instance can be
 * passed where such a block is expected. showErrorMessage only decides whether a failure may raise
 * a toast; client supplies the service that is called.
 */
class ResponseCollector(
    private val showErrorMessage: Boolean,
    private val client: ApiClient6,
) : suspend (FlowCollector<in ResultWrapper<out EmptyResponse2>>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<in ResultWrapper<out EmptyResponse2>>) {
        // Loading is emitted before any network work, so a collector sees it even when fetch
        // throws.
        collector.emit(ResultWrapper.Loading)

        val tagOut = arrayOfNulls<Any>(1)
        // The log tag is built at run time rather than written as a literal; decode stores it in
        // tagOut[0], and every log call in this class uses it.
        decode(6 - Color.green(0), 103 - TextUtils.indexOf("", '0', 0), false, 5 - TextUtils.indexOf("", '0'), charArrayOf(), tagOut)
        val tag = (tagOut[0] as String).intern()

        var response: ApiResponse2

        try {
            // The cast assumes fetch returns an ApiResponse2; a ClassCastException is caught below
            // and reaches the else branch of handleError, which gives code 901.
            response = client.service.fetch() as ApiResponse2
            if (response is PreparableResponse) {
                response.prepare()
            }
            // A response whose meta reports failure is kept as it is and later emitted as Failure;
            // onComplete runs only for successful responses.
            if (!response.meta.isSuccess) {
                Logger.log(tag, "응답 실패 메세지1 : " + response.meta.message)
            } else if (response is CompletableResponse) {
                // counter mixing
                val next = stateIndexA + 81
                // stateIndexB becomes (stateIndexA + 81) mod 128, for example 0 gives 81; invoke
                // does not read the result.
                stateIndexB = next % 128
                response.onComplete()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            response = handleError(e, tag)
        }

        // Both paths leave a response here, so the outcome depends only on meta.isSuccess, whether
        // the server set it or handleError built it.
        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response) as ResultWrapper<EmptyResponse2>)
        } else {
            if (showErrorMessage) {
                // counter mixing
                val next = stateIndexA + 121
                stateIndexB = next % 128
                if (next % 2 == 0) {
                    bOs.asBinder(coroutineContext)
                    throw NullPointerException()
                }
                // Code 455 shows no message; a network error (900) only when none is shown yet
                if (bOs.asBinder(coroutineContext) && response.meta.code != 455L) {
                    if (response.meta.code == 900L) {
                        if (!Identifier.isErrorShown()) {
                            ToastManager.show(ToastManager.shared, response.meta.message)
                        }
                    } else {
                        ToastManager.show(ToastManager.shared, response.meta.message)
                    }
                }
            }

            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response) as ResultWrapper<EmptyResponse2>)
        }
    }

    @Suppress("DEPRECATION")
    private fun handleError(e: Exception, tag: String): ApiResponse2 {
        // The exception is logged through Logger.dispatch with the tag, its text and the exception
        // itself before any branch is chosen; the other arguments come from
        // ResultActionHandler.nextValue.
        val logArgs = arrayOf<Any?>(tag, e.toString(), e)
        val firstKey = ResultActionHandler.nextValue()
        val secondKey = ResultActionHandler.nextValue()
        Logger.dispatch(ResultActionHandler.nextValue(), -1487083158, firstKey, secondKey, 1487083159, logArgs, ResultActionHandler.nextValue())

        when (e) {
            is HttpException -> {
                // The HTTP status becomes meta.code in both HTTP outcomes below and replaces any
                // code the body carried.
                val httpCode = e.RemoteActionCompatParcelizer!!.asBinder.code().toLong()
                // The body may be null; it is read once and reused by the 455 handling and by both
                // parse attempts.
                val errorBody = e.RemoteActionCompatParcelizer!!.read?.string()

                if (httpCode == 455L) {
                    // counter mixing
                    val next = stateIndexB + 85
                    stateIndexA = next % 128
                    // For status 455 the body is parsed as markup and the text of the element
                    // matched by #client-ip is read. StringJoiner.put stores it under a key that
                    // decode builds at run time. A null body is parsed as an empty string.
                    val document = hiv.asBinder(errorBody ?: "", "")
                    val clientIp = document.RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()
                    val keyOut = arrayOfNulls<Any>(1)
                    decode(
                        ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 31,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 116,
                        true,
                        Color.rgb(0, 0, 0) + 16777256,
                        charArrayOf(),
                        keyOut
                    )
                    StringJoiner.put((keyOut[0] as String).intern(), clientIp)
                }

                // First attempt: Gson parses the body as the type CoXBClosure4 describes. An empty
                // body or any exception gives null, and the exception is only logged, so the
                // fallback below runs.
                val parsed: ApiResponse2? = try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = CoXBClosure4().type
                        val gson = MyApp.getGson()
                        val typeToken = TypeToken.get(type)
                        gson.RemoteActionCompatParcelizer(StringReader(errorBody), typeToken) as ApiResponse2?
                    } else {
                        null
                    }
                } catch (e1: Exception) {
                    Logger.log(tag, "에러 바디를 T로 파싱 실패 : ${e1.message}")
                    null
                }

                if (parsed != null) {
                    parsed.meta.code = httpCode
                    if (parsed.meta.message.isEmpty()) {
                        // Status 455 keeps an empty message, so there is no toast text; any other
                        // status gets the localized loc_text_1898 text.
                        parsed.meta.message = if (httpCode != 455L) AppUtils.getString(R.id.loc_text_1898) else ""
                    }
                    Logger.log(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                    val url = e.RemoteActionCompatParcelizer?.asBinder?.request()?.url()
                    Logger.log(tag, "URL : $url")
                    return parsed
                }

                // Fall back to the plain response type and keep only its meta
                var fallback: ApiResponse2? = ApiResponse2()
                // The default ApiResponse2 stays in place if the body is empty, fails to parse or
                // parses to null, so fallback is never null when it is dereferenced below.
                try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = CoXBClosure().type
                        val gson = MyApp.getGson()
                        val typeToken = TypeToken.get(type)
                        fallback = gson.RemoteActionCompatParcelizer(StringReader(errorBody), typeToken) as ApiResponse2? ?: fallback
                    }
                } catch (e1: Exception) {
                    Logger.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e1.message}")
                }

                if (fallback!!.meta.message.isEmpty()) {
                    val meta = fallback.meta
                    val message: String
                    if (httpCode == 455L) {
                        // counter mixing
                        val next = stateIndexB + 115
                        stateIndexA = next % 128
                        if (next % 2 != 0) {
                            22 / 0
                        }
                        message = ""
                    } else {
                        message = AppUtils.getString(R.id.loc_text_1898)
                    }
                    meta.message = message
                }
                Logger.log(tag, "응답 실패 메세지2 : " + fallback.meta.message)
                val url = e.RemoteActionCompatParcelizer?.asBinder?.request()?.url()
                Logger.log(tag, "URL : $url")
                val resultCode = fallback.meta.resultCode
                val message = fallback.meta.message
                // A new EmptyResponse2 is built so that only code, resultCode and message survive,
                // and every other parsed field is dropped. Example: status 502 with an empty body
                // gives code 502, the default resultCode of ApiResponse2 and the loc_text_1898
                // message.
                val failResponse = EmptyResponse2::class.java.newInstance()
                failResponse.meta = ApiResponse(
                    code = httpCode,
                    resultCode = resultCode,
                    message = message,
                )
                return failResponse
            }

            is IOException -> {
                // I/O failures log a network-error message and return code and resultCode 900,
                // which invoke treats specially when it decides on a toast.
                val ioArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                val firstIoKey = ResultActionHandler.nextValue()
                val secondIoKey = ResultActionHandler.nextValue()
                Logger.dispatch(ResultActionHandler.nextValue(), -1487083158, firstIoKey, secondIoKey, 1487083159, ioArgs, ResultActionHandler.nextValue())

                val message = AppUtils.getString(R.id.loc_text_712)
                val failResponse = EmptyResponse2::class.java.newInstance()
                failResponse.meta = ApiResponse(
                    code = 900L,
                    resultCode = 900L,
                    message = message,
                )
                return failResponse
            }

            is JsonSyntaxException -> {
                // Gson syntax errors reaching this branch log a parse-error message and return 901
                // with the generic localized message.
                val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                val firstParseKey = ResultActionHandler.nextValue()
                val secondParseKey = ResultActionHandler.nextValue()
                Logger.dispatch(ResultActionHandler.nextValue(), -1487083158, firstParseKey, secondParseKey, 1487083159, parseArgs, ResultActionHandler.nextValue())

                val message = AppUtils.getString(R.id.loc_text_1898)
                val failResponse = EmptyResponse2::class.java.newInstance()
                failResponse.meta = ApiResponse(
                    code = 901L,
                    resultCode = 901L,
                    message = message,
                )
                return failResponse
            }

            else -> {
                // Any other exception, such as a failed cast, logs a fixed support message instead
                // of the exception text and also returns 901.
                Logger.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.")

                val message = AppUtils.getString(R.id.loc_text_1898)
                val failResponse = EmptyResponse2::class.java.newInstance()
                failResponse.meta = ApiResponse(
                    code = 901L,
                    resultCode = 901L,
                    message = message,
                )
                return failResponse
            }
        }
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val seedConstant = 144
        /**
         * stateIndexA, stateIndexB, sequenceA and sequenceB are each rewritten as another of them
         * plus a constant, mod 128, so they stay within 0..127.
         */
        private var stateIndexA = 0

        private var stateIndexB = 1

        private var sequenceA = 0

        private var sequenceB = 1

        /**
         * counter is passed as the second argument to the per-character mapping call for every
         * character.
         */
        private var counter = 30751622

        // Rebuilds an encoded string; per-character steps run through reflectively loaded methods
        private fun decode(shift: Int, offset: Int, reverse: Boolean, length: Int, source: CharArray, out: Array<Any?>) {
            // DecodeState carries the index, the current character and the shift between this
            // function and the reflected methods, which receive it as both of their arguments.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            val step = sequenceA + 63
            sequenceB = step % 128
            // This loop never increments state.index itself; it ends only because the second
            // reflected call advances it.
            while (state.index < length) {
                state.current = source[state.index]
                // Each character is first moved by offset, then replaced by the result of the
                // method cached under 1004919567, called with the character code and counter.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val c = chars[position]
                val key = counter
                val mapped: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // Methods are looked up in MethodCache by id and loaded only on a miss, so
                    // later characters reuse the same Method.
                    var method: Any? = MethodCache.get(1004919567)
                    if (method == null) {
                        method = MethodCache.load(
                            TextUtils.getOffsetBefore("", 0).toChar(), 5 - Color.blue(0), Color.red(0) + 5,
                            149817830, false, "", arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    mapped = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps whatever the target throws, so the cause is rethrown to
                    // surface the underlying exception.
                    throw e.cause ?: e
                }
                chars[position] = mapped
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = MethodCache.get(-890660369)
                    if (method == null) {
                        val gidChar = (-1 - android.os.Process.getGidForName("")).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val base = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 158
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val size = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 4
                        val b1: Byte = 0
                        val b2: Byte = b1
                        method = MethodCache.load(
                            gidChar, base, size, -102610170, false, decodeText(b1.toShort(), b2.toInt(), b2.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A rotation left by shift places. Example: length 5, shift 2 turns "abcde" into
            // "cdeab", because copy[2..4] goes to positions 0..2 and copy[0..1] goes to positions
            // 3..4.
            if (shift > 0) {
                val shiftStep = sequenceA + 23
                sequenceB = shiftStep % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // The rotated characters are then read back to front, so "cdeab" becomes "baedc"; the
            // same state-advancing method keeps the loop moving.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = MethodCache.get(-890660369)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val volumeChar = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                            val base = 158 - Color.alpha(0)
                            val size = 5 - Color.green(0)
                            val b1: Byte = 0
                            val b2: Byte = b1
                            method = MethodCache.load(
                                volumeChar, base, size, -102610170, false, decodeText(b1.toShort(), b2.toInt(), b2.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The result is returned through out[0] rather than as a return value, and callers
            // cast it to String and intern it.
            out[0] = String(chars)
        }

        /**
         * Produces length = 1 - 4 * count bytes. The first byte is base * 2 + 99, and each later
         * byte adds the next entry of encodedBytes, starting at index start * 4 + 4. With count 0
         * the loop returns after one byte and never reads encodedBytes. Bytes map to characters
         * through ISO-8859-1, one character per byte.
         */
        private fun decodeText(count: Short, start: Int, base: Int): String {
            val length = 1 - count * 4
            var index = start * 4 + 4
            var value = base * 2 + 99
            var pos = 0
            val source: ByteArray? = encodedBytes
            val out = ByteArray(length)
            if (source == null) {
                value += length
                index += 1
            }
            while (true) {
                val next = pos + 1
                out[pos] = value.toByte()
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += source!![index]
                index += 1
                pos = next
            }
        }
    }
}

/*
 * Turns one partner API call into a flow of results: it emits Loading, calls the retail partner
 * API with the held request, and then emits Success or Failure depending only on whether the final
 * response meta reports success. Thrown exceptions become synthetic ApiResponse objects. HTTP
 * errors keep their status code and try to parse the error body, I/O errors get code 900, and JSON
 * or other errors get code 901. A status of 455 also stores a client IP read from the error body
 * and never shows a toast. The companion object holds counters shared by every instance, plus a
 * decoder that builds the log tag and the preference key at run time.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl
import retrofit2.HttpException

/**
 * Because the class implements a suspend function type over FlowCollector, an instance can be
 * passed wherever a suspend (FlowCollector) -> Unit block is expected. Each invoke performs a
 * fresh request with the held api argument. showErrorToast only decides whether a failure is also
 * shown to the user; the Failure result is emitted either way.
 */
class ResponseProcessor(
    private val showErrorToast: Boolean,
    private val partnerService: PartnerServiceImpl,
    private val api: TrIndexHolder
) : suspend (FlowCollector<ResultWrapper<ApiResponse>>) -> Unit {

    /**
     * The sequence is Loading first, then one Success or Failure at the end, unless an exception
     * escapes before that point.
     */
    override suspend fun invoke(write: FlowCollector<ResultWrapper<ApiResponse>>) {
        write.emit(ResultWrapper.Loading)

        // Tag used for every log line of this request
        val tagOut = arrayOfNulls<Any>(1)
        // decode writes its result into slot 0 of the one-element out array instead of returning
        // it, so the array is read and cast right after the call.
        decode(charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 6, tagOut)
        val tag = (tagOut[0] as String).intern()

        var response: ApiResponse
        try {
            // Any Exception thrown from fetching, from postProcess or from onSuccess lands in the
            // catch block below and is mapped to an ApiResponse there. None of them leaves this
            // method.
            response = partnerService.retailPartnerApi.fetchResponse(api)
            if (response is PostProcessable) {
                response.postProcess()
            }
            // A response that arrives normally but carries a failing meta is only logged here. It
            // still reaches the Failure emit at the end, and onSuccess is not called for it.
            if (!response.meta.isSuccess()) {
                Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + response.meta.message())
            } else if (response is SuccessCallback) {
                response.onSuccess()
            }
        } catch (e1: Exception) {
            val first = DispatchToken.next()
            val second = DispatchToken.next()
            // The tag, the exception text and the exception itself are passed together as one
            // array argument.
            Logger3.logWithTags(
                DispatchToken.next(), -1487083158, first, second, 1487083159,
                arrayOf<Any?>(tag, e1.toString(), e1), DispatchToken.next()
            )

            // retrofit2.HttpException extends RuntimeException rather than IOException, so HTTP
            // status failures are handled here and never reach the IOException branch below.
            if (e1 is HttpException) {
                val l = e1.RemoteActionCompatParcelizer!!.asBinder.code.toLong()
                // The error body text is read once into errorBody, and both parse attempts below
                // reuse this same string.
                val errorBody: String? = e1.RemoteActionCompatParcelizer!!.read?.string()

                // The server rejected the client: remember the client IP it reports
                if (l == 455L) {
                    // A null body is replaced with an empty string. The value found under the
                    // "#client-ip" selector is then saved in AppPreferences under a key produced
                    // by decode.
                    val document = hiv.asBinder(errorBody ?: "", "")
                    val clientIp = document.RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()
                    val keyOut = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), TextUtils.indexOf("", "") + 40, keyOut)
                    AppPreferences.putString((keyOut[0] as String).intern(), clientIp)
                }

                // The first attempt parses the error body with the type from CnbDClosure5. Any
                // exception during parsing is logged, and parsed is reset to null so that the
                // fallback path runs instead.
                var parsed: ApiResponse? = null
                try {
                    if (errorBody != null) {
                        val parseStep = flowCounterB + 109
                        flowCounterA = parseStep % 128
                        if (parseStep % 2 == 0) {
                            if (errorBody.length != 0) {
                                if (errorBody.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type: Type = CnbDClosure5().type
                                val gson: Gson = GsonHolder.gson()
                                parsed = gson.RemoteActionCompatParcelizer(StringReader(errorBody), TypeToken.get(type)) as ApiResponse?
                            }
                        } else {
                            errorBody.length
                            throw NullPointerException()
                        }
                    }
                } catch (e4: Exception) {
                    Logger3.log(
                        tag,
                        "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + e4.message
                    )
                    parsed = null
                }

                // A successfully parsed body keeps its own fields, but its meta code is
                // overwritten with the HTTP status. For example, a 404 body that carries its own
                // code ends up with code 404.
                if (parsed != null) {
                    parsed.meta.setCode(l)
                    // An empty message is filled in: 455 gets an empty string and any other status
                    // gets loc_text_1898. That means a 455 response can leave this block with no
                    // visible message.
                    if (parsed.meta.message().length == 0) {
                        val meta = parsed.meta
                        var message = ""
                        if (l == 455L) {
                            val blockedStep = flowCounterA + 97
                            flowCounterB = blockedStep % 128
                            if (blockedStep % 2 == 0) {
                                throw NullPointerException()
                            }
                        } else {
                            message = StringProvider.get(R.string.loc_text_1898)
                        }
                        meta.setMessage(message)
                    }
                    Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message())
                    // The request URL comes from the raw response held by the exception. It is
                    // logged as null when no raw response is present.
                    val rawResponse = e1.RemoteActionCompatParcelizer?.asBinder
                    val url: HttpUrl? = if (rawResponse != null) {
                        val urlStep = flowCounterA + 27
                        flowCounterB = urlStep % 128
                        rawResponse.request?.url
                    } else {
                        null
                    }
                    Logger3.log(tag, "URL : " + url)
                    response = parsed
                } else {
                    // Fall back to a response built from the HTTP status and whatever meta could be read
                    var fallback = ApiResponse()
                    // The fallback parses with the type from CnbDClosure3. A null or empty body, a
                    // failed parse, or a null parse result leaves the fresh ApiResponse() in
                    // place, and its meta is then only used for resultCode and message.
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = CnbDClosure3().type
                            val gson: Gson = GsonHolder.gson()
                            fallback = (gson.RemoteActionCompatParcelizer(StringReader(errorBody), TypeToken.get(type)) as ApiResponse?)
                                ?: fallback
                        }
                    } catch (e4: Exception) {
                        Logger3.log(
                            tag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + e4.message
                        )
                    }
                    // The same message rule as the parsed path applies: empty for 455,
                    // loc_text_1898 otherwise.
                    if (fallback.meta.message().length == 0) {
                        fallback.meta.setMessage(if (l == 455L) "" else StringProvider.get(R.string.loc_text_1898))
                    }
                    Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message())
                    val rawResponse = e1.RemoteActionCompatParcelizer?.asBinder
                    val url: HttpUrl? = if (rawResponse != null) {
                        val urlStep = flowCounterB + 1
                        flowCounterA = urlStep % 128
                        if (urlStep % 2 != 0) {
                            rawResponse.request
                            throw NullPointerException()
                        }
                        rawResponse.request?.url
                    } else {
                        null
                    }
                    Logger3.log(tag, "URL : " + url)
                    // Only resultCode and message survive from the fallback. The response passed
                    // on is a new ApiResponse whose meta code is the HTTP status, and every other
                    // body field is left at its default.
                    val resultCode = fallback.meta.resultCode()
                    val message = fallback.meta.message()
                    // ApiResponse is built by reflection here. This relies on the no-argument
                    // constructor that ApiResponse() above already uses.
                    response = ApiResponse::class.java.newInstance().also {
                        it.meta = ResponseMeta(code = l, resultCode = resultCode, message = message)
                    }
                }
            } else if (e1 is IOException) {
                // I/O failures such as timeouts or lost connections map to code and resultCode 900
                // with the loc_text_712 message. Code 900 gets special toast handling below.
                val debugInfo = arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e1, e1)
                val third = DispatchToken.next()
                val fourth = DispatchToken.next()
                Logger3.logWithTags(
                    DispatchToken.next(), -1487083158, third, fourth, 1487083159, debugInfo,
                    DispatchToken.next()
                )
                val message = StringProvider.get(R.string.loc_text_712)
                response = ApiResponse::class.java.newInstance().also {
                    it.meta = ResponseMeta(code = 900L, resultCode = 900L, message = message)
                }
            } else if (e1 is JsonSyntaxException) {
                // JSON syntax failures from the normal fetch map to 901. The message is the same
                // loc_text_1898 used for HTTP errors without a message.
                val debugInfo = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e1, e1)
                val third = DispatchToken.next()
                val fourth = DispatchToken.next()
                Logger3.logWithTags(
                    DispatchToken.next(), -1487083158, third, fourth, 1487083159, debugInfo,
                    DispatchToken.next()
                )
                val message = StringProvider.get(R.string.loc_text_1898)
                response = ApiResponse::class.java.newInstance().also {
                    it.meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
                }
            } else {
                // Any other exception type also maps to 901 with the same message, so a collector
                // cannot tell it apart from a JSON syntax failure by code alone.
                Logger3.log(
                    tag,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\ubab0 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                )
                val message = StringProvider.get(R.string.loc_text_1898)
                response = ApiResponse::class.java.newInstance().also {
                    it.meta = ResponseMeta(code = 901L, resultCode = 901L, message = message)
                }
            }
        }

        // Only meta.isSuccess() decides the result type, so every mapped error above ends as
        // Failure as long as its meta does not report success.
        if (response.meta.isSuccess()) {
            write.emit(ResultWrapper.Success(response))
        } else {
            // A toast needs showErrorToast and a true result from NetworkChecker.check on the
            // current coroutine context. A 455 never toasts, and a 900 toasts only while
            // NetworkInterceptor.isHandlingError() is false. For example, a 404 with both
            // conditions true shows its meta message and is then emitted as Failure.
            if (showErrorToast) {
                val toastStep = flowCounterB + 95
                flowCounterA = toastStep % 128
                val canShow = if (toastStep % 2 != 0) {
                    NetworkChecker.check(coroutineContext)
                    throw ArithmeticException("/ by zero")
                } else {
                    NetworkChecker.check(coroutineContext)
                }
                if (canShow) {
                    if (response.meta.code() != 455L) {
                        if (response.meta.code() == 900L) {
                            if (!NetworkInterceptor.isHandlingError()) {
                                ToastUtil.show(
                                    ToastUtil.defaultChannel,
                                    response.meta.message()
                                )
                            }
                        } else {
                            ToastUtil.show(
                                ToastUtil.defaultChannel,
                                response.meta.message()
                            )
                        }
                    }
                }
            }
            write.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * These fields are static state shared across every ResponseProcessor instance. The flow
     * counters are rewritten as requests pass through invoke.
     */
    private companion object {

        private val seedBytes: ByteArray = byteArrayOf()
        private var decoderSeed: Int = 247
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var flowCounterA: Int = 0
        private var flowCounterB: Int = 1
        /**
         * keyCharC and keyCharA feed the shifted mixing terms in decode, while keyCharD and
         * keyCharB are passed straight to the mixer methods.
         */
        private var keyCharA: Char = '\u8042'
        private var keyCharB: Char = '\u8ce4'
        private var keyCharC: Char = '\u7673'
        private var keyCharD: Char = '\u1305'

        // Decodes an encoded string; each pair of chars goes through sixteen mixing rounds
        @JvmStatic
        private fun decode(encoded: CharArray, length: Int, out: Array<Any?>) {
            // Decodes two chars per outer iteration. Each pair is mixed in rounds by two
            // reflective mixer methods, written back into decoded, and the cursor is then advanced
            // by a third cached method. decodeCounterA is only read here and stays 0, so step is
            // 65, which is odd. Each pass therefore takes two input chars and starts at round 0.
            // Reading index + 1 means the encoded input must have an even length. The output
            // string holds only the first length decoded chars.
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < encoded.size) {
                val step = decodeCounterA + 65
                decodeCounterB = step % 128
                // sum drops by 40503 after every round. Starting at 58224, it is 17721 after the
                // first round and -22782 after the second, relying on Int wraparound over sixteen
                // rounds.
                var sum = 58224
                var round: Int
                if (step % 2 == 0) {
                    pair[1] = encoded[cursor.index]
                    pair[1] = encoded[cursor.index]
                    round = 1
                } else {
                    pair[0] = encoded[cursor.index]
                    pair[1] = encoded[cursor.index + 1]
                    round = 0
                }
                try {
                    while (round < 16) {
                        val roundStep = decodeCounterA + 91
                        decodeCounterB = roundStep % 128
                        val high = pair[1]
                        val low = pair[0]
                        val lowMix = (low.code + sum) xor
                            ((low.code shl 4) + (keyCharC.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
                        val lowShift = low.code ushr 5
                        val keyD = keyCharD
                        // Mixer methods are looked up in MethodCache by id and loaded only on a
                        // miss. Both mixers use the same id, so once one is loaded the other
                        // lookup hits the cache.
                        var mixer = MethodCache.get(-962983028)
                        if (mixer == null) {
                            mixer = MethodCache.load(
                                (Drawable.resolveOpacity(0, 0) + 7540).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 67,
                                (Process.myPid() shr 22) + 5, -174991003, false, "",
                                arrayOf<Class<*>?>(
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            )
                        }
                        // The first mixer takes the high char, the low-derived mix, the low char
                        // shifted right by 5 and keyCharD, and returns the new high char. The
                        // second half of the round then uses that new value.
                        val newHigh = (mixer as Method).invoke(null, high.code, lowMix, lowShift, keyD.code) as Char
                        pair[1] = newHigh

                        val currentLow = pair[0]
                        val highMix = (newHigh.code + sum) xor
                            ((newHigh.code shl 4) + (keyCharA.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
                        val highShift = newHigh.code ushr 5
                        val keyB = keyCharB
                        var secondMixer = MethodCache.get(-962983028)
                        if (secondMixer == null) {
                            val seedChar = (Color.alpha(0) + 7540).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val realtime = SystemClock.elapsedRealtimeNanos()
                            secondMixer = MethodCache.load(
                                seedChar,
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 66,
                                (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) + 4,
                                -174991003, false, "",
                                arrayOf<Class<*>?>(
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            )
                        }
                        // The second mixer updates the low char in the same way, using the new
                        // high char and keyCharB.
                        pair[0] = (secondMixer as Method).invoke(null, currentLow.code, highMix, highShift, keyB.code) as Char
                        sum -= 40503
                        round++
                    }
                    // Both mixed chars are stored at the cursor position before the cursor moves.
                    decoded[cursor.index] = pair[0]
                    decoded[cursor.index + 1] = pair[1]
                    // Only the cached method invoked with the cursor moves cursor.index forward.
                    // The outer loop depends on it to end.
                    var advance = MethodCache.get(-895938823)
                    if (advance == null) {
                        val keyCode = KeyEvent.keyCodeFromString("").toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val volumeSign = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 244
                        val pressedShift = (ViewConfiguration.getPressedStateDuration() shr 16) + 5
                        val zero: Byte = 0
                        advance = MethodCache.load(
                            keyCode, volumeSign, pressedShift, -107815920, false,
                            decodeName(zero, zero.toInt(), zero),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException, so the cause is
                    // rethrown when one exists. Callers then see the underlying error.
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 0, length)
        }

        /**
         * Builds a string by adding each seedBytes value onto a running value and storing each
         * intermediate byte. The deprecated String(bytes, hibyte) constructor turns every byte
         * into a char with a zero high byte. With all-zero arguments, the result has one element,
         * the first stored value ends the loop immediately, and seedBytes is never read.
         */
        @JvmStatic
        private fun decodeName(first: Byte, count: Int, last: Byte): String {
            var index = 4 - first * 4
            val length = count * 4
            val source = seedBytes
            var value = 120 - last * 3
            val result = ByteArray(1 - length)
            val end = 0 - length
            var position = -1
            if (source == null) {
                val nextIndex = index + 1
                position = -1
                value = index + value
                index = nextIndex
            }
            while (true) {
                position++
                result[position] = value.toByte()
                // The loop ends once position reaches end, which is 0 minus four times count, so
                // with count 0 it stops after the first byte.
                if (position == end) {
                    return java.lang.String(result, 0).toString()
                }
                val next = source[index]
                index++
                value = next + value
            }
        }
    }
}

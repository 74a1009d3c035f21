/*
 * Runs one search request and reports its progress to an emitter as Loading, then Success or
 * Failure, each wrapping an ApiResponse2. invoke calls repository.api.fetchData with the query. An
 * exception from that call goes to handleFailure, which logs it and builds a response whose meta
 * carries a status code, a result code and a message, so the failure reaches the emitter as a
 * Failure value. The companion holds shared tables, seeds and counters that decodeString and
 * decodeLiteral use to rebuild the log tag and the key under which a client IP is stored. invoke
 * reads coroutineContext, so it must run inside a coroutine.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import okhttp3.HttpUrl
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implementing the suspend function type lets an instance be passed wherever a suspend
 * (ResultEmitter) -> Unit block is expected. isNetworkCheck only decides whether failure toasts
 * may be shown.
 */
class FetchResultCollector(
    private val isNetworkCheck: Boolean,
    private val repository: SearchRepository,
    private val query: String
) : suspend (ResultEmitter<ResultWrapper<ApiResponse2>>) -> Unit {

    companion object {

        /**
         * Table entries and seeds are XORed with this 64-bit mask and then narrowed to Int, Short
         * or Byte, so only the low bits of the mask affect each narrowed result.
         */
        private const val DECODE_MASK = -0x620400ef317cb515L

        /**
         * decodeString reads this table only when byteTable is null, walking it from a start index
         * downward.
         */
        private var shortTable: ShortArray? = null
        /**
         * decodeLiteral reads one step per output byte from this table, starting at index indexArg
         * * 3 + 4.
         */
        private val cipherKey: ByteArray? = byteArrayOf()
        private const val keyLength = 161
        /**
         * Each counter update adds a constant to one counter and stores the sum modulo 128 in the
         * other, so both stay in 0..127. A few branches test the parity of that sum.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1
        /**
         * These seeds are XORed with DECODE_MASK before they feed index and length arithmetic,
         * except where the raw value is passed to a reflected helper.
         */
        private var offsetSeed = -1263312799
        private var lengthSeed = -830256437
        private var charSeed = -1354371866
        /**
         * When non-null, decodeString takes its characters from this table instead of shortTable.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        // Rebuilds an obfuscated string into out[0] with helpers resolved through ReflectionCache.
        private fun decodeString(xorKey: Byte, lengthArg: Int, charArg: Int, shift: Short, offsetArg: Int, out: Array<Any?>) {
            // state carries index, current, previous and position between the reflected character
            // helper and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val seed = lengthSeed
            // The initial length comes from a helper that takes (lengthArg, lengthSeed).
            // ReflectionCache returns the cached Method for the id, and resolve runs only on a
            // cache miss.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seed
                args[0] = lengthArg
                var method = ReflectionCache.lookup(-1118253316)
                if (method == null) {
                    // resolve's arguments are computed from platform calls on constant inputs and
                    // from the sign of a clock reading, so they vary only with those results.
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val first = (38523 - elapsedRealtime.sign).toChar()
                    val second = -16777018 - Color.rgb(0, 0, 0)
                    val third = 5 - Color.red(0)
                    method = ReflectionCache.resolve(first, second, third, -1907155947, false, decodeLiteral(0, 0, 0),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, and
                // rethrowing the cause lets the helper's own exception propagate.
                throw e.cause ?: e
            }
            val useBytes: Int
            // A length of -1 means the length must be read from a table. If the counter sum is
            // even, useBytes stays 0, length stays -1, and the method writes an empty string.
            if (length == -1) {
                val counter = decodeCounterA + 99
                decodeCounterB = counter % 128
                useBytes = if (counter % 2 != 0) 1 else 0
            } else {
                useBytes = 0
            }
            if (useBytes != 0) {
                // Each byte is mapped through the one-argument helper into a fresh array.
                // byteTable itself is left unchanged.
                var bytes = byteTable
                if (bytes != null) {
                    val counter = decodeCounterA + 5
                    decodeCounterB = counter % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val byteValue = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.lookup(983226167)
                            if (method == null) {
                                val first = Color.blue(0).toChar()
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val complex = TypedValue.complexToFloat(0)
                                method = ReflectionCache.resolve(first,
                                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 558,
                                    (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 5,
                                    160499166, false, "", arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = byteValue
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    // The length byte is read from byteTable itself, not from the decoded copy, at
                    // the index the helper derives from offsetArg and offsetSeed.
                    val original = byteTable
                    val offset = offsetSeed
                    val tableIndex = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offset
                        args[0] = offsetArg
                        var method = ReflectionCache.lookup(-1118253316)
                        if (method == null) {
                            val first = (38522 - View.resolveSizeAndState(0, 0, 0)).toChar()
                            val second = ExpandableListView.getPackedPositionType(0L) + 198
                            val third = 5 - TextUtils.indexOf("", "")
                            method = ReflectionCache.resolve(first, second, third, -1907155947, false, decodeLiteral(0, 0, 0),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The sum is narrowed to a byte, so length falls in -128..127. Any
                    // non-positive result skips decoding below.
                    length = ((original!![tableIndex].toLong() xor DECODE_MASK).toInt().toByte()
                            + (lengthSeed.toLong() xor DECODE_MASK).toInt()).toByte().toInt()
                    val counter = decodeCounterA + 13
                    decodeCounterB = counter % 128
                } else {
                    // In the shortTable case the index is offsetArg plus the masked offsetSeed,
                    // and the sum is narrowed to a short.
                    length = ((shortTable!![offsetArg + (offsetSeed.toLong() xor DECODE_MASK).toInt()].toLong() xor DECODE_MASK)
                        .toInt().toShort() + (lengthSeed.toLong() xor DECODE_MASK).toInt()).toShort().toInt()
                }
            }
            // When length is zero or negative, out[0] receives an empty string.
            if (length > 0) {
                // Reading starts near the far end of the run and moves downward. For example, if
                // offsetArg plus the masked seed is 10 and length is 5, start is 13, or 14 when
                // useBytes is 1.
                val start = offsetArg + length - 2 + (offsetSeed.toLong() xor DECODE_MASK).toInt()
                val extra: Int
                if (useBytes != 1) {
                    extra = 0
                } else {
                    val counter = decodeCounterB + 23
                    decodeCounterA = counter % 128
                    extra = 1
                }
                state.index = start + extra
                val seed2 = charSeed
                // The helper receives state, charArg, charSeed and builder. The state.current it
                // leaves becomes the first character appended.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seed2
                    args[1] = charArg
                    args[0] = state
                    var method = ReflectionCache.lookup(472781643)
                    if (method == null) {
                        val first = (48806 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val second = 241 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val third = 5 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        method = ReflectionCache.resolve(first, second, third, 791003554, false, decodeLiteral(0, 0, 1),
                            arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // The decoded copy only decides fromBytes. The character loop below reads
                // byteTable directly.
                var bytes = byteTable
                if (bytes != null) {
                    val source = bytes
                    val size = source.size
                    val decoded = ByteArray(size)
                    restart@ while (true) {
                        for (index in 0 until size) {
                            val counter = decodeCounterB + 19
                            decodeCounterA = counter % 128
                            if (counter % 2 != 0) {
                                decoded[index] = (source[index] / -7062771142951220501L).toInt().toByte()
                                continue@restart
                            }
                            decoded[index] = (source[index].toLong() xor DECODE_MASK).toInt().toByte()
                        }
                        bytes = decoded
                        break
                    }
                }
                val fromBytes: Int
                if (bytes != null) {
                    val counter = decodeCounterA + 107
                    decodeCounterB = counter % 128
                    fromBytes = 1
                } else {
                    fromBytes = 0
                }
                state.position = 1
                // Exactly length characters are produced, including the first. Each later
                // character is previous.code plus ((entry ^ mask, narrowed) + shift, narrowed
                // again) XOR xorKey, so entries store differences: previous code 97 with a step of
                // 1 gives 98. state.index is post-decremented on each read.
                while (state.position < length) {
                    if (fromBytes != 0) {
                        val value = (byteTable!![state.index--].toLong() xor DECODE_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor DECODE_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // The result goes out through a one-element array, and callers cast out[0] to String.
            out[0] = builder.toString()
        }

        // Builds a short literal from cipherKey, one Latin-1 char per byte.
        private fun decodeLiteral(indexArg: Int, lengthArg: Short, valueArg: Int): String {
            // Output size is lengthArg * 4 + 1, so lengthArg 0 yields one byte and lengthArg 2
            // yields nine.
            val size = lengthArg * 4 + 1
            // The first byte is valueArg * 5 + 104. Each later byte is the previous value minus
            // the table entry just read, so the table stores successive differences.
            var value = valueArg * 5 + 104
            val table = cipherKey
            var index = indexArg * 3 + 4
            val result = ByteArray(size)
            var step: Int
            var written: Int
            // With a null table, value and step are taken from index and size, so only the loop
            // writes bytes.
            if (table == null) {
                value = index
                step = size
                written = 0
            } else {
                written = 1
                result[0] = value.toByte()
                // A size of 1 returns right after the first byte, without reading the table.
                if (written == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                step = table[index].toInt()
            }
            while (true) {
                index++
                value += -step
                result[written++] = value.toByte()
                if (written == size) {
                    break
                }
                step = table!![index].toInt()
            }
            // ISO_8859_1 maps each byte to one character, and negative bytes become 128..255.
            return String(result, Charsets.ISO_8859_1)
        }
    }

    override suspend fun invoke(collector: ResultEmitter<ResultWrapper<ApiResponse2>>) {
        // Loading is emitted before the network call, so observers see it first.
        collector.emit(ResultWrapper.Loading)

        // The tag arguments come from platform calls on constant inputs plus the sign of the CPU
        // time. The tag is decoded once per invoke.
        val tagXor = Drawable.resolveOpacity(0, 0).toByte()
        val tagLength = View.MeasureSpec.getMode(0) - 26
        val cpuTime = Process.getElapsedCpuTime()
        val tagChar = -1640408505 - cpuTime.sign
        val tagShift = KeyEvent.keyCodeFromString("").toShort()
        val tagOffset = -2049976970 - View.MeasureSpec.getMode(0)
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(tagXor, tagLength, tagChar, tagShift, tagOffset, tagOut)
        val tag = (tagOut[0] as String).intern()

        val response: ApiResponse2 = try {
            // The second argument to fetchData is the constant 40.
            val fetched = repository.api.fetchData(query, 40L)
            // release runs on every fetched response before its meta is checked. postProcess runs
            // only when meta reports success.
            if (fetched is Releasable) {
                fetched.release()
            }
            // An unsuccessful response is only logged here. It is still returned and becomes a
            // Failure below.
            if (!fetched.meta.success()) {
                val message = fetched.meta.message()
                Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + message)
            } else if (fetched is PostProcessable) {
                fetched.postProcess()
            }
            fetched
        } catch (e: Exception) {
            handleFailure(tag, e)
        }

        if (response.meta.success()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast needs isNetworkCheck, an available UI context for the current coroutine, and
            // a status other than 455. For status 900, which handleFailure assigns to
            // IOExceptions, the toast is skipped while NetworkMonitor reports a notice showing.
            if (isNetworkCheck && UiContext.isAvailable(coroutineContext) && response.meta.statusCode() != 455L) {
                if (response.meta.statusCode() == 900L) {
                    val counter = flowCounterA + 3
                    flowCounterB = counter % 128
                    if (!NetworkMonitor.isNoticeShowing()) {
                        ToastHelper.show(ToastHelper.shared, response.meta.message())
                    }
                } else {
                    ToastHelper.show(ToastHelper.shared, response.meta.message())
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    // Logs the failure and turns it into a response that carries only meta.
    private fun handleFailure(tag: String, e: Exception): ApiResponse2 {
        // Kotlin evaluates arguments left to right, so seedA and seedB take the first two LogSeed
        // values, and the call's first and last arguments take the third and fourth.
        val seedA = LogSeed.next()
        val seedB = LogSeed.next()
        Logger3.dispatch(LogSeed.next(), -1487083158, seedA, seedB, 1487083159, arrayOf<Any?>(tag, e.toString(), e), LogSeed.next())
        if (e is HttpException) {
            // The HTTP status code is taken from the raw response held by the exception and
            // widened to Long for comparison with meta codes.
            val code = e.RemoteActionCompatParcelizer!!.raw.code.toLong()
            val errorBody = e.RemoteActionCompatParcelizer!!.errorBody
            // The body is read once into a String and reused by both parse attempts, because an
            // OkHttp response body can be consumed only once.
            val body: String? = errorBody?.string()
            // For status 455 the body is parsed as HTML, and the text of the element with id
            // client-ip is saved under a decoded key. A null body parses as empty HTML, so an
            // empty string is saved.
            if (code == 455L) {
                val html: String
                if (body == null) {
                    val counter = flowCounterA + 119
                    flowCounterB = counter % 128
                    if (counter % 2 == 0) {
                        91 / 0
                    }
                    html = ""
                } else {
                    html = body
                }
                val document = Jsoup.parse(html, "")
                val clientIp = document.root().select("#client-ip").text()
                val keyXor = (ViewConfiguration.getTouchSlop() shr 8).toByte()
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val keyLengthArg = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 8
                val keyChar = (ViewConfiguration.getTapTimeout() shr 16) - 1640408520
                val keyShift = Color.blue(0).toShort()
                val keyOffset = TextUtils.getOffsetAfter("", 0) - 2049976965
                val keyOut = arrayOfNulls<Any>(1)
                decodeString(keyXor, keyLengthArg, keyChar, keyShift, keyOffset, keyOut)
                ClientIpStore.save((keyOut[0] as String).intern(), clientIp)
            }
            var parsed: ApiResponse2?
            try {
                // A null or empty body skips parsing and leaves parsed null. A parse exception is
                // logged, and parsed is set to null.
                if (body != null && body.length != 0) {
                    if (body.length == 0) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val type = CinCClosure3().type
                    val gson = GsonProvider.gson()
                    val typeRef = JsonTypeRef.get(type)
                    parsed = gson.RemoteActionCompatParcelizer(StringReader(body), typeRef) as ApiResponse2?
                } else {
                    parsed = null
                }
            } catch (parseError: Exception) {
                Logger3.log(tag, "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message)
                parsed = null
            }
            // The HTTP code overrides the body's status code. An empty message becomes an empty
            // string for 455 and the localized loc_text_1898 text otherwise.
            if (parsed != null) {
                parsed.meta.updateStatusCode(code)
                if (parsed.meta.message().length == 0) {
                    val meta = parsed.meta
                    val message: String
                    if (code == 455L) {
                        val counter = flowCounterA + 23
                        flowCounterB = counter % 128
                        message = ""
                    } else {
                        message = LocalizedText.get(ResourceIds.Text.loc_text_1898)
                    }
                    meta.updateMessage(message)
                }
                Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message())
                // The request URL is logged when the exception carries a raw response. Otherwise
                // null is logged.
                val httpResult = e.RemoteActionCompatParcelizer
                val url: HttpUrl?
                if (httpResult != null) {
                    val counter = flowCounterB + 65
                    flowCounterA = counter % 128
                    val raw = httpResult.raw
                    if (counter % 2 != 0) {
                        73 / 0
                    }
                    url = raw?.request?.url
                } else {
                    url = null
                }
                Logger3.log(tag, "URL : " + url)
                return parsed
            }
            // fallback starts as a fresh ApiResponse so it still has meta when the body is null,
            // empty or unparseable, or when the parse yields null, which the elvis operator turns
            // back into the default.
            var fallback: ApiResponse? = ApiResponse()
            try {
                if (body != null) {
                    if (body.length != 0) {
                        if (body.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type = CinCClosure5().type
                        val gson = GsonProvider.gson()
                        val typeRef = JsonTypeRef.get(type)
                        fallback = gson.RemoteActionCompatParcelizer(StringReader(body), typeRef) as ApiResponse? ?: fallback
                    } else {
                        val counter = flowCounterB + 125
                        flowCounterA = counter % 128
                    }
                }
            } catch (parseError: Exception) {
                Logger3.log(tag, "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + parseError.message)
            }
            // The message is filled with the same 455 rule as above.
            if (fallback!!.meta.message().length == 0) {
                val meta = fallback.meta
                val message: String
                if (code == 455L) {
                    val counter = flowCounterA + 93
                    flowCounterB = counter % 128
                    if (counter % 2 == 0) {
                        25 / 0
                    }
                    message = ""
                } else {
                    message = LocalizedText.get(ResourceIds.Text.loc_text_1898)
                }
                meta.updateMessage(message)
            }
            Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message())
            val httpResult = e.RemoteActionCompatParcelizer
            val url: HttpUrl?
            if (httpResult != null) {
                val counter = flowCounterB + 33
                flowCounterA = counter % 128
                val raw = httpResult.raw
                if (counter % 2 != 0) {
                    throw NullPointerException()
                }
                url = raw?.request?.url
            } else {
                url = null
            }
            Logger3.log(tag, "URL : " + url)
            // newInstance needs an accessible no-argument constructor. Only meta is set: the HTTP
            // code, the body's resultCode and the message. Other fields keep their defaults.
            val resultCode = fallback.meta.resultCode()
            val message = fallback.meta.message()
            val failure = ApiResponse2::class.java.newInstance()
            failure.meta = ResponseMeta(statusCode = code, resultCode = resultCode, message = message)
            return failure
        } else if (e is IOException) {
            val ioSeedA = LogSeed.next()
            val ioSeedB = LogSeed.next()
            Logger3.dispatch(LogSeed.next(), -1487083158, ioSeedA, ioSeedB, 1487083159,
                arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e), LogSeed.next())
            val message = LocalizedText.get(ResourceIds.Text.loc_text_712)
            val failure = ApiResponse2::class.java.newInstance()
            failure.meta = ResponseMeta(statusCode = 900L, resultCode = 900L, message = message)
            return failure
        } else if (e is JsonSyntaxException) {
            val jsonSeedA = LogSeed.next()
            val jsonSeedB = LogSeed.next()
            Logger3.dispatch(LogSeed.next(), -1487083158, jsonSeedA, jsonSeedB, 1487083159,
                arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e), LogSeed.next())
            val message = LocalizedText.get(ResourceIds.Text.loc_text_1898)
            val failure = ApiResponse2::class.java.newInstance()
            failure.meta = ResponseMeta(statusCode = 901L, resultCode = 901L, message = message)
            return failure
        } else {
            Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\ubab0 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694.")
            val message = LocalizedText.get(ResourceIds.Text.loc_text_1898)
            val failure = ApiResponse2::class.java.newInstance()
            failure.meta = ResponseMeta(statusCode = 901L, resultCode = 901L, message = message)
            return failure
        }
    }
}

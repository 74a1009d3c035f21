/*
 * Fetches a ContentWrapper2 through bridge.userApi using token and reports to a ResultEmitter in a
 * fixed order: Loading first, then exactly one Success or Failure. Any exception from the call is
 * caught and turned into a response whose meta carries a code and message. An HttpException reuses
 * the server's JSON error body when it parses, an IOException gets 900, and a JsonSyntaxException
 * or any other exception gets 901. The final emission depends only on meta.isEmpty(); on failure,
 * a toast may also be shown when read is true and the network is connected. Log prefixes and the
 * HTML selector are built at runtime by the companion decoders, which call round helpers found
 * through MethodCache and invoked reflectively.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implements a suspend function type taking the emitter, so an instance can be passed wherever
 * such a block is expected. read only gates the failure toast at the end; token is passed
 * unchanged to fetch.
 */
class FetchLambdaV2(
    private val read: Boolean,
    private val bridge: RemoteBridge,
    private val token: String,
) : suspend (ResultEmitter<in ResultWrapper<out ContentWrapper2>>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: ResultEmitter<in ResultWrapper<out ContentWrapper2>>) {
        // Loading goes out before any network work, so the collector sees it even when fetch
        // throws at once.
        collector.emit(ResultWrapper.Loading)

        val tagOut = arrayOfNulls<Any>(1)
        // The tag is decoded once and reused as the first argument of every log call below.
        decodeChars(charArrayOf(), Color.red(0) + 6, tagOut)
        val tag = (tagOut[0] as String).intern()

        // Declared var because each catch branch replaces it with a parsed, fallback or synthetic
        // response.
        var apiResponse: ApiResponse2
        try {
            apiResponse = bridge.userApi.fetch(token)
            // prepare runs before meta is read, so anything it sets on meta is seen by the check
            // that follows.
            if (apiResponse is PreparableResponse) {
                apiResponse.prepare()
            }
            // A returned response with non-empty meta is only logged here, not thrown, and still
            // ends as Failure at the end; validate runs only when meta is empty.
            if (!apiResponse.meta.isEmpty()) {
                val message = apiResponse.meta.message()
                val out = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 13, out)
                Logger3.log(tag, (out[0] as String).intern() + message)
            } else if (apiResponse is ValidatableResponse) {
                apiResponse.validate()
            }
        } catch (e: Exception) {
            // Same three-slot layout as the IOException and JSON branches: tag, text, then the
            // exception itself.
            val details = arrayOfNulls<Any>(3)
            details[0] = tag
            details[1] = e.toString()
            details[2] = e
            val first = DispatchSeed.next()
            val second = DispatchSeed.next()
            Logger3.logError(DispatchSeed.next(), -1487083158, first, second, 1487083159, details, DispatchSeed.next())

            var message = ""
            if (e is HttpException) {
                // The error body is read into a string once and reused for both the HTML and JSON
                // parses, because an OkHttp ResponseBody can only be consumed once.
                val code = e.response()!!.code().toLong()
                val body = e.response()!!.errorBody()?.string()
                // Only status 455 bodies are parsed as HTML; the text of the decoded selector is
                // stored in HtmlCache under a decoded key.
                if (code == 455L) {
                    // A null body becomes an empty string, so Jsoup gets an empty document and the
                    // selected text is empty.
                    val root = Jsoup.parse(body ?: "", "").root()
                    val keyOut = arrayOfNulls<Any>(1)
                    decodeBytes(true, byteArrayOf(), intArrayOf(), keyOut)
                    val pageText = root.select((keyOut[0] as String).intern()).text()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 40, nameOut)
                    HtmlCache.save((nameOut[0] as String).intern(), pageText)
                }

                // parsed ends up null for a null or empty body and for any parse exception, which
                // is logged and swallowed so control moves to the fallback branch.
                val parsed: ApiResponse2? = try {
                    if (body == null || body.isEmpty()) {
                        null
                    } else if (body.isNotEmpty()) {
                        JsonUtil.fromJson(body, DgdEClosure5().type) as ApiResponse2
                    } else {
                        val out = arrayOfNulls<Any>(1)
                        decodeBytes(false, byteArrayOf(), intArrayOf(), out)
                        throw JsonSyntaxException((out[0] as String).intern())
                    }
                } catch (parseError: Exception) {
                    val errorMessage = parseError.message
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), Color.argb(0, 0, 0, 0) + 18, out)
                    Logger3.log(tag, (out[0] as String).intern() + errorMessage)
                    null
                }

                // meta.code is overwritten with the HTTP status, so the toast checks at the end
                // see the transport code rather than whatever the body carried.
                if (parsed != null) {
                    parsed.meta.code = code
                    if (parsed.meta.message().isEmpty()) {
                        val meta = parsed.meta
                        // message still holds the empty string from the start of the catch block,
                        // so a 455 gets an empty message while, for example, a 500 with a blank
                        // server message gets loc_text_1898.
                        if (code != 455L) {
                            message = TextRes.get(AppRes.string.loc_text_1898)
                        }
                        meta.setMessage(message)
                    }
                    val parsedMessage = parsed.meta.message()
                    val messageOut = arrayOfNulls<Any>(1)
                    decodeBytes(true, byteArrayOf(), intArrayOf(), messageOut)
                    Logger3.log(tag, (messageOut[0] as String).intern() + parsedMessage)
                    // The safe-call chain lets a missing raw request log the text null instead of
                    // throwing.
                    val url = e.response()?.raw()?.request?.url
                    val urlOut = arrayOfNulls<Any>(1)
                    decodeBytes(true, byteArrayOf(0, 1, 1, 0, 0, 0), intArrayOf(), urlOut)
                    Logger3.log(tag, (urlOut[0] as String).intern() + url)
                    apiResponse = parsed
                } else {
                    // The body is parsed again with the DgdEClosure2 type; if that also fails, the
                    // default ApiResponse2 stays and supplies the meta defaults.
                    var fallback = ApiResponse2()
                    try {
                        if (body != null && body.isNotEmpty()) {
                            if (body.isEmpty()) {
                                val out = arrayOfNulls<Any>(1)
                                decodeBytes(false, byteArrayOf(), intArrayOf(), out)
                                throw JsonSyntaxException((out[0] as String).intern())
                            }
                            fallback = JsonUtil.fromJson(body, DgdEClosure2().type) as ApiResponse2
                        }
                    } catch (parseError: Exception) {
                        val errorMessage = parseError.message
                        val out = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), TextUtils.getCapsMode("", 0, 0) + 39, out)
                        Logger3.log(tag, (out[0] as String).intern() + errorMessage)
                    }
                    // Uses the same message rule as the parsed branch: empty for 455,
                    // loc_text_1898 otherwise.
                    if (fallback.meta.message().isEmpty()) {
                        fallback.meta.setMessage(if (code == 455L) "" else TextRes.get(AppRes.string.loc_text_1898))
                    }
                    val fallbackMessage = fallback.meta.message()
                    val messageOut = arrayOfNulls<Any>(1)
                    decodeBytes(true, byteArrayOf(), intArrayOf(), messageOut)
                    Logger3.log(tag, (messageOut[0] as String).intern() + fallbackMessage)
                    val url = e.response()?.raw()?.request?.url
                    val urlOut = arrayOfNulls<Any>(1)
                    decodeBytes(true, byteArrayOf(0, 1, 1, 0, 0, 0), intArrayOf(), urlOut)
                    Logger3.log(tag, (urlOut[0] as String).intern() + url)
                    // Only httpStatus and message survive from the fallback; code comes from the
                    // HTTP response.
                    val httpStatus = fallback.meta.httpStatus()
                    val statusMessage = fallback.meta.message()
                    // Reflective construction needs ContentWrapper2 to have an accessible
                    // no-argument constructor, or newInstance throws from inside this catch block.
                    val content = ContentWrapper2::class.java.newInstance()
                    apiResponse = content
                    apiResponse.meta = ResponseMeta(code = code, httpStatus = httpStatus, message = statusMessage)
                }
            } else if (e is IOException) {
                // The exception type checks run in order (HttpException, IOException,
                // JsonSyntaxException, then anything else) and only the first match is handled.
                val ioDetails = arrayOfNulls<Any>(3)
                ioDetails[0] = tag
                val out = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 9 - ImageFormat.getBitsPerPixel(0), out)
                ioDetails[1] = (out[0] as String).intern() + e
                ioDetails[2] = e
                val ioFirst = DispatchSeed.next()
                val ioSecond = DispatchSeed.next()
                Logger3.logError(DispatchSeed.next(), -1487083158, ioFirst, ioSecond, 1487083159, ioDetails, DispatchSeed.next())
                val ioMessage = TextRes.get(AppRes.string.loc_text_712)
                val content = ContentWrapper2::class.java.newInstance()
                apiResponse = content
                // Code and httpStatus are both 900 here; 900 is the only code whose toast is
                // further gated by NetworkInterceptor.
                apiResponse.meta = ResponseMeta(code = 900L, httpStatus = 900L, message = ioMessage)
            } else if (e is JsonSyntaxException) {
                val jsonDetails = arrayOfNulls<Any>(3)
                jsonDetails[0] = tag
                val out = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 8 - View.resolveSize(0, 0), out)
                jsonDetails[1] = (out[0] as String).intern() + e
                jsonDetails[2] = e
                val jsonFirst = DispatchSeed.next()
                val jsonSecond = DispatchSeed.next()
                Logger3.logError(DispatchSeed.next(), -1487083158, jsonFirst, jsonSecond, 1487083159, jsonDetails, DispatchSeed.next())
                val jsonMessage = TextRes.get(AppRes.string.loc_text_1898)
                val content = ContentWrapper2::class.java.newInstance()
                apiResponse = content
                apiResponse.meta = ResponseMeta(code = 901L, httpStatus = 901L, message = jsonMessage)
            } else {
                val out = arrayOfNulls<Any>(1)
                decodeBytes(true, null, intArrayOf(), out)
                Logger3.log(tag, (out[0] as String).intern())
                val otherMessage = TextRes.get(AppRes.string.loc_text_1898)
                val content = ContentWrapper2::class.java.newInstance()
                apiResponse = content
                apiResponse.meta = ResponseMeta(code = 901L, httpStatus = 901L, message = otherMessage)
            }
        }

        // Success and Failure both carry the response; only meta emptiness decides which one is
        // emitted.
        if (apiResponse.meta.isEmpty()) {
            collector.emit(ResultWrapper.Success(apiResponse) as ResultWrapper<out ContentWrapper2>)
        } else {
            // Example: read true and connected with code 900 toasts only while the interceptor is
            // disabled, 455 never toasts, and a 500 always toasts; Failure is emitted in every
            // case.
            if (read && NetworkChecker.isConnected(coroutineContext)) {
                if (apiResponse.meta.code() != 455L) {
                    if (apiResponse.meta.code() == 900L) {
                        if (!NetworkInterceptor.Companion.isEnabled()) {
                            ToastUtil.show(ToastUtil.sequenceA, apiResponse.meta.message())
                        }
                    } else {
                        ToastUtil.show(ToastUtil.sequenceA, apiResponse.meta.message())
                    }
                }
            }
            collector.emit(ResultWrapper.Failure(apiResponse) as ResultWrapper<out ContentWrapper2>)
        }
    }

    /**
     * Holds the key constants and tables shared by the two decoders and buildName.
     */
    companion object {
        private val NAME_TABLE = byteArrayOf()
        private const val NAME_SEED = 173
        private const val ROUND_KEY_1 = '\u2770'
        private const val ROUND_KEY_2 = '\ua386'
        private const val ROUND_KEY_3 = '\u7211'
        private const val ROUND_KEY_4 = '\ua22d'

        // 0xaa02804bc172a5fe as a signed long
        private const val MIX_MASK = -0x55fd7fb43e8d5a02L
        /**
         * Nullable, so decodeBytes maps it only when non-null.
         */
        private val charTable: CharArray? = charArrayOf()

        // Decodes an obfuscated string two chars at a time; the round functions are resolved reflectively.
        private fun decodeChars(chars: CharArray, length: Int, out: Array<Any?>) {
            // chars is processed in two-char blocks, so its length must be even or the second read
            // in a block runs past the end.
            val cursor = CharCursor()
            val result = CharArray(chars.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < chars.size) {
                block[0] = chars[cursor.position]
                block[1] = chars[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds in Int
                // arithmetic, for example 17721 after one round and -22782 after two.
                var sum = 58224
                // Each round first replaces block[1] using block[0], then replaces block[0] using
                // the new block[1], so the two updates must stay in this order.
                repeat(16) {
                    val low = block[1]
                    val high = block[0]
                    // The key is XORed with MIX_MASK as a Long, then truncated to Int and then to
                    // Char, so only its low 16 bits affect the result.
                    val mixed = (high.code + sum) xor
                            ((high.code shl 4) + (ROUND_KEY_1.code.toLong() xor MIX_MASK).toInt().toChar().code)
                    val shifted = high.code ushr 5
                    val nextLow = try {
                        // Both halves share lookup id -962983028, so whichever load runs first
                        // fills the cache for the other; the helper takes four Int arguments and
                        // returns a Char.
                        var method = MethodCache.lookup(-962983028)
                        if (method == null) {
                            method = MethodCache.load(
                                (7540 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                                67 - KeyEvent.keyCodeFromString(""),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 5, -174991003, false, "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                            )
                        }
                        (method as Method).invoke(null, low.code, mixed, shifted, ROUND_KEY_2.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps helper errors in InvocationTargetException;
                        // rethrowing the cause surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                    block[1] = nextLow
                    val head = block[0]
                    val mixedNext = (nextLow.code + sum) xor
                            ((nextLow.code shl 4) + (ROUND_KEY_3.code.toLong() xor MIX_MASK).toInt().toChar().code)
                    val shiftedNext = nextLow.code ushr 5
                    val nextHigh = try {
                        var method = MethodCache.lookup(-962983028)
                        if (method == null) {
                            method = MethodCache.load(
                                (7540 - Color.green(0)).toChar(),
                                66 - ExpandableListView.getPackedPositionChild(0L),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5, -174991003, false, "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                            )
                        }
                        (method as Method).invoke(null, head.code, mixedNext, shiftedNext, ROUND_KEY_4.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = nextHigh
                    sum -= 40503
                }
                // The decoded pair is written back at the same two positions it was read from.
                result[cursor.position] = block[0]
                result[cursor.position + 1] = block[1]
                try {
                    // The while loop ends only because this helper moves cursor.position forward;
                    // without it the same block would repeat forever.
                    var method = MethodCache.lookup(-895938823)
                    if (method == null) {
                        val zero: Byte = 0
                        method = MethodCache.load(
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            View.resolveSize(0, 0) + 245,
                            TextUtils.indexOf("", "") + 5, -107815920, false,
                            buildName(zero.toShort(), zero, (zero - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    // advances the cursor
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed chars.size.
            out[0] = String(result, 0, length)
        }

        // Decodes an obfuscated string from the shared char table: per-char mapping, rotation, reversal and shift.
        private fun decodeBytes(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // params must hold at least four entries in the order offset, count, shift and
            // rotation.
            val cursor = ByteCursor()
            val offset = params[0]
            val count = params[1]
            val shift = params[2]
            val rotation = params[3]
            // Each call maps every char of charTable through a reflective helper into a new array;
            // charTable itself is never changed.
            var table = charTable
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val source = table[index]
                    mapped[index] = try {
                        var method = MethodCache.lookup(468139777)
                        if (method == null) {
                            val zero: Byte = 0
                            method = MethodCache.load(
                                Color.red(0).toChar(),
                                193 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                View.resolveSize(0, 0) + 5, 686616040, false,
                                buildName(10, zero, (zero - 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.java),
                            )
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            var chars = CharArray(count)
            // Copies count chars starting at offset, so offset + count must stay within the table.
            System.arraycopy(table, offset, chars, 0, count)
            // flags chooses, position by position, between two helpers; a 1 picks the first and
            // any other value picks the second, and flags needs at least count entries.
            if (flags != null) {
                val decoded = CharArray(count)
                cursor.position = 0
                // The chain starts from the null char, so the first output depends on no earlier
                // char.
                var previous = '\u0000'
                while (cursor.position < count) {
                    if (flags[cursor.position].toInt() == 1) {
                        val position = cursor.position
                        val current = chars[cursor.position]
                        decoded[position] = try {
                            var method = MethodCache.lookup(213176364)
                            if (method == null) {
                                val friction = ViewConfiguration.getScrollFriction()
                                method = MethodCache.load(
                                    ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) - 1).toChar(),
                                    TextUtils.getTrimmedLength("") + 225,
                                    5 - (Process.myTid() shr 22), 1069482693, false, "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java),
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = cursor.position
                        val current = chars[cursor.position]
                        decoded[position] = try {
                            var method = MethodCache.lookup(-281300307)
                            if (method == null) {
                                val seed = (NAME_SEED and 0x1f).toByte()
                                val zero: Byte = 0
                                method = MethodCache.load(
                                    (Process.getGidForName("") + 1).toChar(),
                                    (ViewConfiguration.getTapTimeout() shr 16) + 77,
                                    4 - KeyEvent.getModifierMetaStateMask().toByte(), -600809404, false,
                                    buildName(seed.toShort(), zero, (zero - 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java),
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous takes the decoded char, not the input, so each output depends on
                    // the one decoded before it.
                    previous = decoded[cursor.position]
                    try {
                        var method = MethodCache.lookup(-2065653792)
                        if (method == null) {
                            method = MethodCache.load(
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                TextUtils.indexOf("", "", 0) + 25,
                                TextUtils.indexOf("", '0', 0, 0) + 6, -1209316087, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        // advances the cursor
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation: for count 5 and rotation 2, split is 3 and abcde becomes
            // cdeab; rotation must not exceed count.
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                val split = count - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so swapping these steps would give a different string
            // for the same params.
            if (reverse) {
                val reversed = CharArray(count)
                cursor.position = 0
                while (cursor.position < count) {
                    reversed[cursor.position] = chars[count - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }
            // Subtracts shift from every char code; for example d (100) with shift 3 becomes a
            // (97).
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < count) {
                    chars[cursor.position] = (chars[cursor.position].code - params[2]).toChar()
                    cursor.position++
                }
            }
            // The result holds count chars after any flag decoding, rotation, reversal and shift
            // have been applied.
            out[0] = String(chars)
        }

        // Builds a short member name from the name table; each byte becomes one char.
        private fun buildName(start: Short, lengthSeed: Byte, offset: Int): String {
            // The name length is 1 - lengthSeed * 3, so a lengthSeed of 0, as every call in this
            // class passes, gives a single char equal to 120 - start.
            val table = NAME_TABLE
            val length = 1 - lengthSeed * 3
            var value = 120 - start
            var index = offset + 4
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                value = -value + length
                position = 0
            } else {
                position = 0
            }
            // Each later byte subtracts the next table entry from the running value; index is
            // incremented before it is used, so the first read is at offset + 5.
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char, with negative bytes becoming
                    // chars 128 to 255.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value = -table[index] + value
                position = next
            }
        }
    }
}

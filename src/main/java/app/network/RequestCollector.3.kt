/*
 * Performs one API fetch for a given tag and reports the outcome to a ResultEmitter: Loading
 * first, then Success or Failure depending on the response's meta. invoke calls bridge.api.fetch,
 * runs the optional process and complete hooks, and turns every caught exception into an
 * ApiResponse2 whose Meta holds a code and a message: HTTP errors keep their status code and parse
 * the error body, IOException becomes 900, and JSON or other errors become 901. The companion's
 * decoding helpers build the log tag and log prefixes from static tables and seeds. Their counters
 * live in the companion, so every instance and every call shares them.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.google.gson.JsonSyntaxException

import java.io.IOException
import java.lang.reflect.Method

import kotlin.coroutines.coroutineContext

import okhttp3.HttpUrl
import okhttp3.ResponseBody

import retrofit2.HttpException

/**
 * Requests [tag] through the bridge's API and emits a loading state followed by
 * either a success or a failure result.
 */
class RequestCollectorV3(
    private val showToast: Boolean,
    private val bridge: RemoteBridge,
    private val tag: String
) : suspend (ResultEmitter<ResultWrapper<ApiResponse2>>) -> Unit {

    /**
     * Static state read by the decoding helpers. The counters below are rewritten on many paths,
     * so their values depend on every earlier call made through any instance.
     */
    companion object {
        private const val keySize = 179

        /**
         * Each update stores (other counter + constant) % 128, so for non-negative inputs these
         * stay in 0..127 and only ever feed further updates or parity checks.
         */
        private var cursorA = 0
        private var cursorB = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * Read by decodeName only after its first byte is written. When the count argument is 0,
         * as at every call site here, no entry of this table is read.
         */
        private val keyTable = ByteArray(0)
        /**
         * When non-null, decodeAndAppend reads characters from this byte table. When null, it
         * reads them from shortTable instead.
         */
        private var queueBytes: ByteArray? = null
        private var shortTable = ShortArray(0)
        /**
         * Combined by xor with a fixed constant before being passed to CharCursor.prepare, and
         * also handed unchanged to the per-character method in decodeString.
         */
        private var seedLong = -6466543429038473636L
        /**
         * seedA shifts table positions, seedB feeds the length lookup and length adjustment, and
         * seedC is passed to the first-character method in decodeAndAppend.
         */
        private var seedA = -2035402837
        private var seedB = -830275438
        private var seedC = -489177173

        // Decodes an encrypted char table; the plain text is written to out[0].
        private fun decodeString(source: CharArray, key: Int, out: Array<Any?>) {
            val cursor = CharCursor()
            // The prepared array holds four key characters followed by the text. Only positions
            // from 4 up are overwritten, so the key characters read through index % 4 stay intact
            // throughout the loop.
            val chars = CharCursor.prepare(seedLong xor 0xd76f80549a1406a4UL.toLong(), source, key)
            cursor.index = 4
            while (cursor.index < chars.size) {
                val step = cursorB + 15
                cursorA = step % 128
                // offset is the character's position within the text itself. For example, index 9
                // gives offset 5 and is mixed with key character chars[1].
                cursor.offset = cursor.index - 4
                val position = cursor.index
                val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val seed = seedLong
                val decoded: Char
                try {
                    // The method is looked up by its numeric id on every pass and loaded through
                    // MethodCache.load only when the lookup returns null.
                    var method = MethodCache.find(-32949161)
                    if (method == null) {
                        val zero: Byte = 0
                        val start: Byte = zero
                        method = MethodCache.load(
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            (android.os.Process.myPid() shr 22) + 158,
                            View.MeasureSpec.getMode(0) + 5,
                            -855445826,
                            false,
                            decodeName(zero.toInt(), start.toShort(), (start - 1).toByte()),
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!
                            )
                        )
                    }
                    // Invoked as a static method (null receiver) with the mixed value, the text
                    // offset and the seed, all as longs. Its result replaces the character at the
                    // saved position.
                    decoded = (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown inside the invoked method in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception to the caller instead of the wrapper.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    // The loop body never changes cursor.index itself, so the loop only ends
                    // because this call advances the cursor it receives.
                    var method = MethodCache.find(-275014553)
                    if (method == null) {
                        val size = keyTable.size.toByte()
                        method = MethodCache.load(
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            77 - TextUtils.getOffsetBefore("", 0),
                            5 - TextUtils.getOffsetAfter("", 0),
                            -594522482,
                            false,
                            decodeName(0, size.toShort(), (size - 5).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four key characters, so the returned text is exactly the decoded tail of
            // the array.
            val text = String(chars, 4, chars.size - 4)
            val step = cursorA + 77
            cursorB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // Results come back through a one-element array that the caller reads and casts to
            // String.
            out[0] = text
        }

        // Decodes an encrypted string from the byte or short table; the result is written to out[0].
        private fun decodeAndAppend(shift: Short, lengthKey: Int, mask: Byte, offset: Int, appendKey: Int, out: Array<Any?>) {
            // Holds the read position, the loop counter and the current and previous characters
            // shared with the reflectively loaded first-character method.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthSeed = seedB
            var length: Int
            try {
                var method = MethodCache.find(-1118253316)
                if (method == null) {
                    val zero: Byte = 0
                    method = MethodCache.load(
                        (38522 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 198,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5,
                        -1907155947,
                        false,
                        decodeName(zero.toInt(), (zero.toInt() or 7).toShort(), (-1).toByte()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                // Derives the string length from lengthKey and seedB. A result of -1 means the
                // length must instead be read from the tables.
                length = (method as Method).invoke(null, lengthKey, lengthSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val padding: Int
            // The -1 case sets padding to 1, which is later added to the starting read position so
            // reading begins one slot further on.
            if (length == -1) {
                val step = cursorA + 79
                cursorB = step % 128
                padding = 1
            } else {
                padding = 0
            }
            if (padding != 0) {
                // Only whether this table is null matters for the branch at 187. The length byte
                // itself is read from queueBytes directly.
                var table = queueBytes
                if (table != null) {
                    val step = cursorA + 117
                    cursorB = step % 128
                    val size = table.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        val value = table[index]
                        val converted: Byte
                        try {
                            var method = MethodCache.find(983226167)
                            if (method == null) {
                                method = MethodCache.load(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                    559 - TextUtils.indexOf("", "", 0, 0),
                                    TextUtils.getCapsMode("", 0, 0) + 5,
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            converted = (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = converted
                    }
                    table = copy
                }
                if (table != null) {
                    val source = queueBytes
                    val seed = seedA
                    val index: Int
                    try {
                        var method = MethodCache.find(-1118253316)
                        if (method == null) {
                            val zero: Byte = 0
                            method = MethodCache.load(
                                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 38522).toChar(),
                                TextUtils.indexOf("", "") + 198,
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5,
                                -1907155947,
                                false,
                                decodeName(zero.toInt(), (zero.toInt() or 7).toShort(), (-1).toByte()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        // The byte-table path gets its index from the same length method, fed with
                        // offset and seedA instead of lengthKey and seedB.
                        index = (method as Method).invoke(null, offset, seed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Low bits of the xored byte plus the adjusted seedB, cut back to a byte, so a
                    // length read this way lies in -128..127.
                    length = ((source!![index].toLong() xor 0x9dfbff10ce834aebUL.toLong()).toInt().toByte()
                            + (seedB.toLong() xor 0x9dfbff10ce834aebUL.toLong()).toInt()).toByte().toInt()
                } else {
                    // The short-table path indexes directly at offset plus the adjusted seedA and
                    // truncates to a short, so the length lies in -32768..32767.
                    length = ((shortTable[offset + (seedA.toLong() xor 0x9dfbff10ce834aebUL.toLong()).toInt()].toLong()
                            xor 0x9dfbff10ce834aebUL.toLong()).toInt().toShort()
                            + (seedB.toLong() xor 0x9dfbff10ce834aebUL.toLong()).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all appending, so out[0] receives an empty string.
            if (length > 0) {
                val step = cursorA + 109
                cursorB = step % 128
                // Reading starts at the far end of the segment and walks backward through
                // position--. For example, with offset 10, length 3 and padding 1, position starts
                // at 12 plus the seedA adjustment.
                state.position = offset + length - 2 + (seedA.toLong() xor 0x9dfbff10ce834aebUL.toLong()).toInt() + padding
                val appendSeed = seedC
                val result: Any?
                try {
                    var method = MethodCache.find(472781643)
                    if (method == null) {
                        val c1 = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 48806).toChar()
                        val nameOffset = 240 - AudioTrack.getMinVolume().compareTo(0f)
                        val nameLength = 6 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
                        val zero: Byte = 0
                        method = MethodCache.load(
                            c1,
                            nameOffset,
                            nameLength,
                            791003554,
                            false,
                            decodeName(zero.toInt(), (zero.toInt() or 0xc).toShort(), (-1).toByte()),
                            arrayOf<Class<*>>(
                                Any::class.java,
                                Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!,
                                Any::class.java
                            )
                        )
                    }
                    // Produces the first character into state.current and returns the builder that
                    // character is appended to. The loop below then adds the rest.
                    result = (method as Method).invoke(null, state, appendKey, appendSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Each later character is computed from the one before it, so previous must be set
                // before the loop starts.
                state.previous = state.current
                var table = queueBytes
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    val tableStep = cursorA + 105
                    cursorB = tableStep % 128
                    for (index in 0 until size) {
                        copy[index] = (table[index].toLong() xor 0x9dfbff10ce834aebUL.toLong()).toInt().toByte()
                    }
                    table = copy
                }
                val useBytes: Int
                // The byte table is used only when it exists and the counter step is even. For
                // example, cursorB = 1 gives step 64, which is even, so bytes are read. Otherwise
                // shortTable is read.
                if (table != null) {
                    val tableStep = cursorB + 63
                    cursorA = tableStep % 128
                    useBytes = if (tableStep % 2 == 0) 1 else 0
                } else {
                    useBytes = 0
                }
                // Starts at 1 because the first character is already appended, so the loop adds
                // length - 1 more, for a total of length characters.
                state.counter = 1
                while (state.counter < length) {
                    val loopStep = cursorA + 85
                    cursorB = loopStep % 128
                    if (useBytes != 0) {
                        val value = (queueBytes!![state.position--].toLong() xor 0x9dfbff10ce834aebUL.toLong()).toInt().toByte()
                        // Each character equals the previous one plus ((table value + shift),
                        // truncated to the element width, xor mask), so one wrong entry shifts
                        // every character after it.
                        state.current = state.previous + ((value + shift).toByte().toInt() xor mask.toInt())
                    } else {
                        val value = (shortTable[state.position--].toLong() xor 0x9dfbff10ce834aebUL.toLong()).toInt().toShort()
                        state.current = state.previous + ((value + shift).toShort().toInt() xor mask.toInt())
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            // Always writes a string, possibly empty, so callers can cast out[0] without a null
            // check.
            out[0] = builder.toString()
        }

        // Builds the name of a reflectively resolved member from the key table.
        private fun decodeName(count: Int, start: Short, offset: Byte): String {
            val table = keyTable
            // Every count yields 4n + 1 bytes. With count 0, as at all call sites here, the single
            // byte is start + 97 and the method returns before reading the table.
            val length = count * 4 + 1
            // Each byte after the first is the running sum of the previous value and the next
            // table entry, truncated to a byte when stored.
            var value = start + 97
            var index = offset + 4
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Masks with 0xFF so bytes map to chars 0..255 instead of sign-extended
                    // values.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                // The index advances before the read, so the first table entry used is at offset +
                // 5.
                index++
                value += table[index]
                position = next
            }
        }
    }

    override suspend fun invoke(collector: ResultEmitter<ResultWrapper<ApiResponse2>>) {
        // Loading is emitted before any network work, so the collector sees it even when fetch
        // throws.
        collector.emit(ResultWrapper.Loading)

        // Decoded once per call. The resulting tag prefixes every log line written during this
        // request.
        val tagOut = arrayOfNulls<Any>(1)
        decodeAndAppend(
            (38 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toShort(),
            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) - 19059,
            (6 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
            -1210940736 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            -743765230 - MotionEvent.axisFromString(""),
            tagOut
        )
        val logTag = (tagOut[0] as String).intern()

        val response = try {
            // Any exception thrown here or in the hooks below lands in the catch, which turns it
            // into a failure response instead of letting it escape.
            val result = bridge.api.fetch(tag)
            // process() runs before the success check, so it runs for responses with a failing
            // meta too.
            if (result is ProcessableResponse) {
                result.process()
            }
            // A failing meta is only logged here and flows on as the result. complete() runs only
            // for successful responses.
            if (!result.meta.isSuccess()) {
                val message = result.meta.message
                val prefixOut = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), ViewConfiguration.getScrollFriction().compareTo(0f) - 1, prefixOut)
                Logger3.log(logTag, (prefixOut[0] as String).intern() + message)
            } else if (result is CompletableResponse) {
                result.complete()
            }
            result
        } catch (e: Exception) {
            // The arguments passed to dispatch are the tag, the exception text and the exception
            // itself.
            val args = arrayOf<Any?>(logTag, e.toString(), e)
            val first = DispatchKey.next()
            val second = DispatchKey.next()
            Logger3.dispatch(DispatchKey.next(), -1487083158, first, second, 1487083159, args, DispatchKey.next())
            Color.red(0)
            // HTTP errors are checked first. Their body parsing has its own try blocks, so a
            // JsonSyntaxException raised there never reaches the later branches.
            if (e is HttpException) {
                val code = e.response()!!.code().toLong()
                val errorBody: ResponseBody? = e.response()!!.errorBody()
                // The error body is read into a string once, because an OkHttp ResponseBody can be
                // consumed only once. The same string serves both the 455 handling and the parsing
                // below.
                val body = errorBody?.string()
                // For status 455, a field from the JSON error body is stored in KeyValueStore
                // under a decoded key. Later steps give 455 an empty default message and never
                // show a toast for it.
                if (code == 455L) {
                    val step = stateB + 65
                    stateA = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    val fields = JsonTree.parse(body ?: "", "").asObject()
                    val keyOut = arrayOfNulls<Any>(1)
                    decodeAndAppend(
                        (42 - PointF.length(0f, 0f).compareTo(0f)).toShort(),
                        View.MeasureSpec.getMode(0) - 19055,
                        (1 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) - 1210940731,
                        KeyEvent.getModifierMetaStateMask().toByte() - 743765276,
                        keyOut
                    )
                    val value = fields.get((keyOut[0] as String).intern()).asText()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() + 1, nameOut)
                    KeyValueStore.put((nameOut[0] as String).intern(), value)
                }
                // A null or empty body gives null. A body that fails to parse is logged and also
                // gives null, which sends control to the fallback branch.
                val parsed: ApiResponse2? = try {
                    if (body != null && body.length != 0) {
                        if (body.length == 0) {
                            val messageOut = arrayOfNulls<Any>(1)
                            decodeAndAppend(
                                (17 - (android.os.Process.myTid() shr 22)).toShort(),
                                -19038 - Drawable.resolveOpacity(0, 0),
                                (37 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(),
                                KeyEvent.normalizeMetaState(0) - 1210940722,
                                (ViewConfiguration.getScrollBarSize() shr 8) - 743765245,
                                messageOut
                            )
                            throw JsonSyntaxException((messageOut[0] as String).intern())
                        }
                        // The type from DgdAClosure5 tells JsonHelper which generic type to build
                        // from the body.
                        JsonHelper.fromJson(body, DgdAClosure5().type) as ApiResponse2?
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    val message = parseError.message
                    val prefixOut = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), TypedValue.complexToFloat(0).compareTo(0f), prefixOut)
                    Logger3.log(logTag, (prefixOut[0] as String).intern() + message)
                    null
                }
                if (parsed != null) {
                    // The HTTP status replaces whatever code the body carried, so the toast logic
                    // below sees the real status.
                    parsed.meta.code = code
                    // An empty message is filled with a localized text, except for 455, which
                    // keeps an empty string.
                    if (parsed.meta.message.length == 0) {
                        val step = stateB + 105
                        stateA = step % 128
                        parsed.meta.message = if (code == 455L) "" else LocalizedStrings.get(R.string.loc_text_1898)
                    }
                    val message = parsed.meta.message
                    val messageOut = arrayOfNulls<Any>(1)
                    decodeAndAppend(
                        (-43 - View.MeasureSpec.getSize(0)).toShort(),
                        -19052 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 18).toByte(),
                        -1210940696 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        -743714287 + (ViewConfiguration.getWindowTouchSlop() shr 8),
                        messageOut
                    )
                    Logger3.log(logTag, (messageOut[0] as String).intern() + message)
                    // The request URL comes from the raw OkHttp response and is logged after the
                    // message. A null at any step logs as "null".
                    val url: HttpUrl? = e.response()?.raw()?.request?.url
                    val urlOut = arrayOfNulls<Any>(1)
                    decodeAndAppend(
                        (-20 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)).toShort(),
                        -19059 - View.MeasureSpec.getSize(0),
                        (31 - Color.red(0)).toByte(),
                        -1210940636 - AndroidCharacter.getMirror('0').code,
                        TextUtils.getOffsetBefore("", 0) - 743765227,
                        urlOut
                    )
                    Logger3.log(logTag, (urlOut[0] as String).intern() + url)
                    parsed
                } else {
                    // Starts as a default instance, so a meta always exists. The elvis at 443
                    // keeps this default when fromJson returns null.
                    var fallback: ApiResponse2? = ApiResponse2()
                    try {
                        if (body != null) {
                            val step = stateB + 121
                            stateA = step % 128
                            if (body.length != 0) {
                                if (body.length == 0) {
                                    val messageOut = arrayOfNulls<Any>(1)
                                    decodeAndAppend(
                                        (16 - android.os.Process.getGidForName("")).toShort(),
                                        -19038 - TextUtils.indexOf("", "", 0),
                                        (38 - (ViewConfiguration.getTapTimeout() shr 16)).toByte(),
                                        TextUtils.indexOf("", "", 0, 0) - 1210940722,
                                        TextUtils.getTrimmedLength("") - 743765245,
                                        messageOut
                                    )
                                    throw JsonSyntaxException((messageOut[0] as String).intern())
                                }
                                // The second parse uses the type from DgdAClosure3, a different
                                // target type from the first attempt.
                                fallback = JsonHelper.fromJson(body, DgdAClosure3().type) as ApiResponse2? ?: fallback
                            }
                        }
                    } catch (parseError: Exception) {
                        val message = parseError.message
                        val prefixOut = arrayOfNulls<Any>(1)
                        decodeAndAppend(
                            (-90 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toShort(),
                            View.MeasureSpec.getSize(0) - 19026,
                            (TextUtils.getCapsMode("", 0, 0) + 90).toByte(),
                            SystemClock.uptimeMillis().compareTo(0L) - 1210940680,
                            -743711284 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            prefixOut
                        )
                        Logger3.log(logTag, (prefixOut[0] as String).intern() + message)
                    }
                    // Never null at this point: it starts non-null, and every assignment falls
                    // back to the previous value.
                    if (fallback!!.meta.message.length == 0) {
                        val step = stateA + 119
                        stateB = step % 128
                        fallback.meta.message = if (code == 455L) "" else LocalizedStrings.get(R.string.loc_text_1898)
                    }
                    val message = fallback.meta.message
                    val messageOut = arrayOfNulls<Any>(1)
                    decodeAndAppend(
                        (android.os.Process.getElapsedCpuTime().compareTo(0L) - 44).toShort(),
                        -19052 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        (TextUtils.lastIndexOf("", '0', 0) - 16).toByte(),
                        SystemClock.elapsedRealtime().compareTo(0L) - 1210940697,
                        -743714287 - KeyEvent.getDeadChar(0, 0),
                        messageOut
                    )
                    Logger3.log(logTag, (messageOut[0] as String).intern() + message)
                    val url: HttpUrl? = e.response()?.raw()?.request?.url
                    val urlOut = arrayOfNulls<Any>(1)
                    decodeAndAppend(
                        (View.combineMeasuredStates(0, 0) - 20).toShort(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) - 19059,
                        (30 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(),
                        -1210940684 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        -743765227 - Gravity.getAbsoluteGravity(0, 0),
                        urlOut
                    )
                    Logger3.log(logTag, (urlOut[0] as String).intern() + url)
                    val status = fallback.meta.status
                    val fallbackMessage = fallback.meta.message
                    // Builds a fresh response carrying only the meta (HTTP code, parsed status,
                    // message). Any other fields parsed into fallback are not carried over.
                    ApiResponse2::class.java.newInstance().also {
                        it.meta = Meta(code = code, status = status, message = fallbackMessage)
                    }
                }
            } else if (e is IOException) {
                // Network I/O failures become code and status 900 with the loc_text_712 message.
                // At 539, the toast for 900 is also gated by NetworkState.
                val prefixOut = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), TextUtils.getTrimmedLength(""), prefixOut)
                val ioArgs = arrayOf<Any?>(logTag, (prefixOut[0] as String).intern() + e, e)
                val ioFirst = DispatchKey.next()
                val ioSecond = DispatchKey.next()
                Logger3.dispatch(DispatchKey.next(), -1487083158, ioFirst, ioSecond, 1487083159, ioArgs, DispatchKey.next())
                val message = LocalizedStrings.get(R.string.loc_text_712)
                ApiResponse2::class.java.newInstance().also {
                    it.meta = Meta(code = 900L, status = 900L, message = message)
                }
            } else if (e is JsonSyntaxException) {
                // Malformed JSON from a successful fetch becomes code and status 901 with the same
                // generic message used for other errors.
                val prefixOut = arrayOfNulls<Any>(1)
                decodeAndAppend(
                    ((ViewConfiguration.getWindowTouchSlop() shr 8) - 12).toShort(),
                    -19058 - TextUtils.indexOf("", '0', 0),
                    (Color.argb(0, 0, 0, 0) + 93).toByte(),
                    -1210940606 - PointF.length(0f, 0f).compareTo(0f),
                    -743711283 - SystemClock.elapsedRealtime().compareTo(0L),
                    prefixOut
                )
                val jsonArgs = arrayOf<Any?>(logTag, (prefixOut[0] as String).intern() + e, e)
                val jsonFirst = DispatchKey.next()
                val jsonSecond = DispatchKey.next()
                Logger3.dispatch(DispatchKey.next(), -1487083158, jsonFirst, jsonSecond, 1487083159, jsonArgs, DispatchKey.next())
                val message = LocalizedStrings.get(R.string.loc_text_1898)
                ApiResponse2::class.java.newInstance().also {
                    it.meta = Meta(code = 901L, status = 901L, message = message)
                }
            } else {
                // Every remaining exception type also becomes 901. Only a decoded text is logged,
                // not the exception itself.
                val textOut = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), KeyEvent.getDeadChar(0, 0), textOut)
                Logger3.log(logTag, (textOut[0] as String).intern())
                val message = LocalizedStrings.get(R.string.loc_text_1898)
                ApiResponse2::class.java.newInstance().also {
                    it.meta = Meta(code = 901L, status = 901L, message = message)
                }
            }
        }

        // The meta's own success check decides the outcome, whether the response came from fetch
        // or was built in the catch.
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // Toasts require the showToast flag and an active coroutine context, so a cancelled
            // collector shows nothing.
            if (showToast && NetworkChecker.isActive(coroutineContext)) {
                val step = stateB + 11
                stateA = step % 128
                // 455 never shows a toast. 900 shows one only while NetworkState.isReported() is
                // false. Every other code always shows the meta's message.
                if (response.meta.code != 455L) {
                    if (response.meta.code == 900L) {
                        if (!NetworkState.isReported()) {
                            ToastUtil.show(ToastUtil.instance, response.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.instance, response.meta.message)
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown, and it carries the same
            // response the toast used.
            collector.emit(ResultWrapper.Failure(response))
        }
    }
}

/*
 * An OkHttp interceptor that rebuilds each outgoing request with an access-token header and more
 * headers before passing it down the chain. intercept refreshes SessionState, reads the token from
 * DeviceInfo and builds the header name with decodeHeaderName. It sets that header on a copy of
 * the request and then lets RequestHeaders add headers derived from the original request and from
 * the context. decodeHeaderName gets a length and a start index from reflectively cached helpers,
 * then walks a masked byte or short table backwards, adding each decoded delta to the previous
 * character.
 */
package app.network

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.net.SocketException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * The injected context is handed to DeviceInfo and to RequestHeaders on every request.
 */
class HeaderInterceptor @Inject constructor(
    private val context: Context,
) : Interceptor {

    @Throws(SocketException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val remainder = 2 % 2
        val first = stateFlagB + 77
        stateFlagA = first % 128
        val firstParity = first % 2
        // OkHttp requests are immutable, so newBuilder starts a copy and the original stays
        // unchanged for applyRequest to read.
        val original: Request = chain.request()
        val builder: Request.Builder = original.newBuilder()

        // Runs on every intercepted request, before the token is read, on whichever thread is
        // executing the call.
        SessionState.refresh()
        val token = DeviceInfo.getAccessToken(context)
        val second = stateFlagB + 13
        stateFlagA = second % 128
        val secondParity = second % 2

        // Arguments for decoding the header name
        val mask = (TextUtils.lastIndexOf("", '0', 0) + 26).toByte()
        val lengthSeed = TextUtils.indexOf("", "", 0, 0) - 71
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val sinkSeed = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) - 2016279669
        val shift = (118 - KeyEvent.normalizeMetaState(0)).toShort()
        val indexSeed = -1727861997 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val out = arrayOfNulls<Any>(1)
        decodeHeaderName(mask, lengthSeed, sinkSeed, shift, indexSeed, out)

        // header() replaces any existing header of that name, so a token already on the request is
        // overwritten rather than sent twice.
        val headerBuilder = builder.header((out[0] as String).intern(), token)
        // applyRequest reads the original request and applyContext gets the context with false,
        // and both write into the same builder before build().
        RequestHeaders.applyRequest(headerBuilder, original)
        RequestHeaders.applyContext(headerBuilder, context, false)
        // The rebuilt request goes on down the chain, and its response is returned as it is.
        return chain.proceed(headerBuilder.build())
    }

    companion object {
        // Mask applied to every table value before use
        private const val XOR_KEY = -0x620400ef317cb515L

        /**
         * This table is read only when charBytes is null.
         */
        private var charTable: ShortArray? = null
        private val textBytes = byteArrayOf()
        private val textSeed = 73
        private var cursorA = 0
        private var cursorB = 1
        /**
         * intercept writes stateFlagA from stateFlagB. Because they live in the companion, they
         * are shared by every interceptor instance.
         */
        private var stateFlagA = 0
        private var stateFlagB = 1
        /**
         * These three are stored masked. Where they enter arithmetic they are xored with XOR_KEY
         * first, but the reflected helpers receive their raw values.
         */
        private var tableOffset = -1468113402
        private var charOffset = -830256467
        private var sinkKey = -1230064077
        /**
         * This is the table that wins whenever it is non-null; the decoding loop reads it from a
         * high index downwards.
         */
        private var charBytes: ByteArray? = byteArrayOf(87, 127)

        /**
         * Writes the decoded header name to out[0], or an empty string when the derived count is
         * zero or less.
         */
        private fun decodeHeaderName(
            mask: Byte,
            lengthSeed: Int,
            sinkSeed: Int,
            shift: Short,
            indexSeed: Int,
            out: Array<Any?>,
        ) {
            val remainder = 2 % 2
            val state = DecodeState()
            val builder = StringBuilder()
            val offset = charOffset

            // Decoder methods are resolved through the reflective cache
            var count = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = offset
                args[0] = lengthSeed
                var method = MethodCache.find(-1118253316)
                if (method == null) {
                    val marker = (38522 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                    val start = 198 - (ViewConfiguration.getTapTimeout() shr 16)
                    val span = 5 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val low = 0.toByte()
                    val high = low
                    method = MethodCache.load(
                        marker, start, span, -1907155947, false,
                        decodeText(low.toShort(), high.toShort(), (high + 1).toByte()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val fromBytes = count == -1
            if (fromBytes) {
                // charBytes is passed entry by entry through the helper cached under id 983226167.
                // The converted copy only decides which branch follows, and the table read in that
                // branch uses charBytes itself.
                var bytes = charBytes
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    for (pos in 0 until size) {
                        val next = cursorB + 33
                        cursorA = next % 128
                        val parity = next % 2
                        val value = bytes[pos]
                        val convertedValue = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = MethodCache.find(983226167)
                            if (method == null) {
                                val marker = TextUtils.indexOf("", "").toChar()
                                val packed = ExpandableListView.getPackedPositionForGroup(0)
                                method = MethodCache.load(
                                    marker,
                                    (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 559,
                                    5 - Color.alpha(0), 160499166, false, "",
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[pos] = convertedValue
                    }
                    bytes = converted
                }
                if (bytes != null) {
                    val table = charBytes
                    val offsetValue = tableOffset
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetValue
                        args[0] = indexSeed
                        var method = MethodCache.find(-1118253316)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val marker = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 38522).toChar()
                            val start = -16777018 - Color.rgb(0, 0, 0)
                            val span = 5 - (ViewConfiguration.getScrollBarSize() shr 8)
                            val low = 0.toByte()
                            val high = low
                            method = MethodCache.load(
                                marker, start, span, -1907155947, false,
                                decodeText(low.toShort(), high.toShort(), (high + 1).toByte()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // On the byte path, the entry at the index the helper returns is unmasked,
                    // added to the unmasked charOffset and cut back to a byte. The length
                    // therefore lies in -128..127, and only positive values produce any text.
                    count = ((table!![index].toLong() xor XOR_KEY).toInt().toByte() +
                        (charOffset.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // The short path indexes charTable directly at indexSeed plus the unmasked
                    // tableOffset and cuts the sum down to a short.
                    count = ((charTable!![indexSeed + (tableOffset.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (charOffset.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            if (count > 0) {
                // This is where state.cursor starts. If indexSeed plus the unmasked tableOffset is
                // 10 and count is 3, start is 11, and 12 on the byte path because extra adds one.
                val start = indexSeed + count - 2 + (tableOffset.toLong() xor XOR_KEY).toInt()
                val extra: Int
                if (fromBytes) {
                    val next = cursorA + 77
                    cursorB = next % 128
                    val parity = next % 2
                    extra = 1
                } else {
                    extra = 0
                }
                state.cursor = start + extra
                val sinkKeyValue = sinkKey
                // The helper cached under id 472781643 gets the state, sinkSeed, the raw sinkKey
                // and builder, and returns a StringBuilder. The character it leaves in
                // state.current is appended first and becomes state.previous.
                val sink = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = sinkKeyValue
                    args[1] = sinkSeed
                    args[0] = state
                    var method = MethodCache.find(472781643)
                    if (method == null) {
                        val marker = ((KeyEvent.getMaxKeyCode() shr 16) + 48806).toChar()
                        val begin = 240 - Color.blue(0)
                        val span = Color.green(0) + 5
                        val low = 0.toByte()
                        val high = low
                        method = MethodCache.load(
                            marker, begin, span, 791003554, false,
                            decodeText(low.toShort(), high.toShort(), high),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (sink as StringBuilder).append(state.current)
                state.previous = state.current

                // masked is an unmasked copy of charBytes that only decides which table to use;
                // the loop unmasks each entry again as it reads it.
                var masked = charBytes
                if (masked != null) {
                    val size = masked.size
                    val converted = ByteArray(size)
                    for (pos in 0 until size) {
                        converted[pos] = (masked[pos].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    masked = converted
                }
                val useBytes: Boolean
                if (masked != null) {
                    val next = cursorA + 115
                    cursorB = next % 128
                    val parity = next % 2
                    useBytes = true
                } else {
                    useBytes = false
                }

                // Each character is the previous one plus the shifted, masked table entry
                state.step = 1
                // Runs count - 1 times, so together with the first character the name has count
                // characters. cursor drops by one on each read, so the table is read in descending
                // index order.
                while (state.step < count) {
                    if (useBytes) {
                        val value = (charBytes!![state.cursor--].toLong() xor XOR_KEY).toInt().toByte()
                        // The sum is cut to a byte before the xor with mask and to a char
                        // afterwards, so char codes wrap modulo 65536. For a previous code of 100
                        // and a delta of 5, the next code is 105.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (charTable!![state.cursor--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.step++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Builds count * 4 + 1 bytes. The first byte is 109 - seed * 5, and each later byte adds
         * textBytes[index], with index starting at 4 - offset * 2. Every call site passes count 0,
         * so one byte is written and the loop returns before textBytes is read.
         */
        private fun decodeText(count: Short, offset: Short, seed: Byte): String {
            var index = 4 - offset * 2
            val source = textBytes
            var value = 109 - seed * 5
            val last = count * 4
            val result = ByteArray(last + 1)
            var pos: Int
            if (source == null) {
                value = index + last
                index++
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                result[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += source[index]
                index++
                pos = next
            }
        }
    }
}

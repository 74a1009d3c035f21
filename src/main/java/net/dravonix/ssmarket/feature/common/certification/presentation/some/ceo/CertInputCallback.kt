/*
 * Adapts a bound SomeCertViewModel receiver into a one-argument String callback. invoke forwards
 * the string to handleInput, which puts the receiver and the string in an argument array and
 * passes it to SomeCertViewModel.dispatch with ids drawn from IdSource. The two name strings given
 * to FunctionReferenceImpl are built by firstName and secondName each time an instance is
 * constructed, both through decodeName. decodeName walks the encoded array one character at a
 * time, calling helper methods that MethodResolver looks up by numeric id and caches, and those
 * helpers share one DecodeState4 between steps. The companion counters cursorState and cursorNext
 * are stepped modulo 128 on every call and are shared by all instances.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.some.ceo

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import app.network.DecodeState4
import x.IdSource
import x.MethodResolver

/**
 * Arity 1, with boundReceiver as the receiver and SomeCertViewModel as the owner; the name and
 * signature arguments come from companion functions that run during every construction, before the
 * body of this class exists.
 */
internal class CertInputCallback(boundReceiver: Any?) :
    FunctionReferenceImpl(1, boundReceiver, SomeCertViewModel::class.java, firstName(), secondName(), 0),
    Function1<String, Unit> {

    /**
     * The cast to SomeCertViewModel throws ClassCastException for any other receiver type. Trace
     * from the initial state after invoke: cursorNext is 1, so counter is 78 and the even (else)
     * path runs. cursorState becomes 78, then cursorNext becomes (78 + 53) % 128 = 3.
     */
    fun handleInput(input: String) {
        val ignored = 2 % 2
        val counter = cursorNext + 77
        cursorState = counter % 128
        if (counter % 2 != 0) {
            // The receiver comes first and the input second. The sixth dispatch argument is drawn
            // after `third`, so the ids do not appear in the argument list in the order they were
            // drawn.
            val args = arrayOf<Any?>(receiver as SomeCertViewModel, input)
            val first = IdSource.nextId()
            val second = IdSource.nextId()
            val third = IdSource.nextId()
            SomeCertViewModel.dispatch(728745745, args, first, -728745742, second, IdSource.nextId(), third)
            val trap = 89 / 0
        } else {
            val args = arrayOf<Any?>(receiver as SomeCertViewModel, input)
            val first = IdSource.nextId()
            val second = IdSource.nextId()
            val third = IdSource.nextId()
            SomeCertViewModel.dispatch(728745745, args, first, -728745742, second, IdSource.nextId(), third)
        }
        // This updates only the shared counters; the next call's branch choice depends on
        // cursorNext.
        val counter2 = cursorState + 53
        cursorNext = counter2 % 128
        val parity = counter2 % 2
    }

    /**
     * Continuing the trace in handleInput: cursorState is first set to 60 here, handleInput
     * overwrites it with 78, and then cursorNext becomes (78 + 99) % 128 = 49. Any exception from
     * dispatch propagates out of invoke.
     */
    override fun invoke(input: String) {
        val ignored = 2 % 2
        val counter = cursorNext + 59
        cursorState = counter % 128
        val parity = counter % 2
        handleInput(input)
        val unit = Unit
        val counter2 = cursorState + 99
        cursorNext = counter2 % 128
        val parity2 = counter2 % 2
        return unit
    }

    companion object {
        /**
         * This is the byte table read by decodeBytes, and decodeName indexes it at [2] whenever a
         * helper is not yet cached.
         */
        private val decodeTable: ByteArray? = byteArrayOf()
        private const val decodeKey = 200
        private var decodeStep = 0
        private var decodeSeed = 1
        /**
         * These counters are shared by every instance and always stay in 0..127 because they are
         * reduced modulo 128.
         */
        private var cursorState = 0
        private var cursorNext = 1
        /**
         * decodeName XORs each of these masks with XOR_MASK and folds all three into every output
         * character, so only their combined effect after truncation matters.
         */
        private var xorMaskLong = -1211846209454741412L
        private var xorMaskInt = 185329756
        private var xorMaskChar = '\u4e05'

        // 0xef2ea84b0b0be85c as a signed long
        private const val XOR_MASK = -0x10d157b4f4f417a4L

        /**
         * The seed is the sign of TypedValue.complexToFloat(0), mapped to -1, 0 or 1 and converted
         * to Char. Interning makes equal decoded names share one String instance.
         */
        private fun firstName(): String {
            val substitution = charArrayOf()
            val shift = -302062418 - ExpandableListView.getPackedPositionChild(0L)
            val encoded = charArrayOf()
            val complexToFloat = TypedValue.complexToFloat(0)
            val seed = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
            val keys = charArrayOf()
            return decodeName(substitution, shift, encoded, seed, keys).intern()
        }

        /**
         * The shift comes from View.resolveSize(0, 0), and the seed is Color.blue(0) + 35005 taken
         * as a char.
         */
        private fun secondName(): String {
            val substitution = charArrayOf()
            val shift = View.resolveSize(0, 0)
            val encoded = charArrayOf()
            val seed = (Color.blue(0) + 35005).toChar()
            val keys = charArrayOf()
            return decodeName(substitution, shift, encoded, seed, keys).intern()
        }

        // Stream-decodes characters; each step's indexes and substitutions come from helper methods resolved by id.
        private fun decodeName(
            substitution: CharArray,
            shift: Int,
            encoded: CharArray,
            seed: Char,
            keys: CharArray
        ): String {
            // The loop reads keys[0] and substitution[2], so keys needs at least one element and
            // substitution at least three. The key index state.index % 4 further needs four keys
            // once the input has that many characters.
            val ignored = 2 % 2
            val state = DecodeState4()
            val keyBuf = CharArray(keys.size)
            val subBuf = CharArray(substitution.size)
            // Working on copies leaves the caller's arrays untouched while the loop rewrites
            // entries.
            System.arraycopy(keys, 0, keyBuf, 0, keys.size)
            System.arraycopy(substitution, 0, subBuf, 0, substitution.size)
            keyBuf[0] = (keyBuf[0].code xor seed.code).toChar()
            subBuf[2] = (subBuf[2].code + shift.toChar().code).toChar()
            // One output character is produced per encoded character. The position is kept in
            // state.index so that the reflective helpers can read it.
            val length = encoded.size
            val out = CharArray(length)
            state.index = 0
            val counter = decodeSeed + 35
            decodeStep = counter % 128
            val parity = counter % 2
            while (state.index < length) {
                val loopCounter = decodeSeed + 63
                decodeStep = loopCounter % 128
                val loopParity = loopCounter % 2
                // Helper 134380919 takes the shared state and returns the substitution index
                // `first`. It is resolved only on a cache miss and reused after that.
                val first = try {
                    var method = MethodResolver.getCached(134380919)
                    if (method == null) {
                        val resolveKind = Color.green(0) + 5
                        val resolveFlag = (TextUtils.indexOf("", '0') + 1).toChar()
                        val resolveOffset = View.resolveSizeAndState(0, 0, 0) + 270
                        val b = (decodeTable!![2] - 1).toByte()
                        val b1 = (b + 3).toByte()
                        method = MethodResolver.resolve(
                            resolveKind, resolveFlag, resolveOffset, 590234455, false,
                            decodeBytes(b.toInt(), b1.toInt(), (b1 - 3).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the helper's own exception.
                    throw e.cause ?: e
                }
                // Helper -1060345673 also reads the state and returns the index `second`, which
                // picks the key and substitution slots rewritten later in this pass.
                val second = try {
                    var method = MethodResolver.getCached(-1060345673)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val resolveKind =
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 5
                        val resolveFlag = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        val resolveOffset = 254 - TextUtils.indexOf("", '0')
                        val b = (decodeTable!![2] - 1).toByte()
                        val b1 = b
                        method = MethodResolver.resolve(
                            resolveKind, resolveFlag, resolveOffset, -337619305, false,
                            decodeBytes(b.toInt(), b1.toInt(), b1.toInt()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key position cycles through 0..3; for example, state.index 5 uses keyBuf[1],
                // and the char code is scaled by 32718.
                val scaledKey = keyBuf[state.index % 4].code * 32718
                val subChar = subBuf[first]
                // This helper's return value is discarded, so it can affect later steps only
                // through the state it is given.
                try {
                    var method = MethodResolver.getCached(-1427245536)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val resolveKind = 5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val resolveFlag =
                            (49043 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                        val resolveOffset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 153
                        val b = (decodeTable!![2] - 1).toByte()
                        val b1 = (b + 2).toByte()
                        method = MethodResolver.resolve(
                            resolveKind, resolveFlag, resolveOffset, -2118006784, false,
                            decodeBytes(b.toInt(), b1.toInt(), (b1 - 2).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, scaledKey, subChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledKey2 = keyBuf[second].code * 32718
                val subChar2 = subBuf[first]
                // Both subChar and subChar2 read subBuf[first]. Only the scaled key and that
                // character reach this helper.
                val nextChar = try {
                    var method = MethodResolver.getCached(1380191323)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            5 - View.combineMeasuredStates(0, 0),
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 35, 2036871803, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, scaledKey2, subChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // These writes must happen before the output step, because keyBuf[second] is read
                // right after, and later passes see the updated tables.
                subBuf[second] = nextChar
                keyBuf[second] = state.lastChar
                val position = state.index
                val source = encoded[state.index]
                // The mixed value is cut to Int and then Char, so only the low 16 bits become the
                // output character.
                out[position] = ((keyBuf[second].code xor source.code).toLong()
                        xor (xorMaskLong xor XOR_MASK)
                        xor (xorMaskInt.toLong() xor XOR_MASK).toInt().toLong()
                        xor (xorMaskChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            return String(out)
        }

        /**
         * This builds 1 - first * 4 bytes. The first byte is second + 97, and each later byte adds
         * the next table entry, starting at index 4 - third * 2. For first = 0 only one byte is
         * built and the table is never read; first = -1 gives five bytes and reads four entries.
         * ISO-8859-1 maps each byte to exactly one char.
         */
        private fun decodeBytes(first: Int, second: Int, third: Int): String {
            val table = decodeTable
            val scaled = first * 4
            var value = second + 97
            var index = 3 - third * 2
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos = 0
            // With no table, the starting value is shifted by `last`.
            if (table == null) {
                value += last
            }
            while (true) {
                out[pos] = value.toByte()
                if (pos == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                pos++
                index++
                value += table!![index]
            }
        }
    }
}

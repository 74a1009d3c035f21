/*
 * Builds a RequestCanceller for the given OkHttp Dispatcher and tags it with a type string that
 * decode rebuilds on each call. decode runs sixteen mixing rounds over each pair of chars, using
 * the four key chars that initKeys sets from the init block. It reaches both its round step and
 * its index-advance step through static methods that it looks up with ReflectionCache. buildName
 * supplies the name for the advance-step lookup. The tick and turn counters are rewritten modulo
 * 128 but take no part in any returned value.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.image.di

import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import app.network.DecodeState
import app.network.ReflectionCache
import app.network.RequestCanceller
import okhttp3.Dispatcher
import java.lang.reflect.Method

object NetworkCancellerModule {
    /**
     * Key chars read in every decode round; they stay zero until initKeys runs, which the init
     * block does before any member can be used.
     */
    private var firstMixKey = '\u0000'
    private var secondMixKey = '\u0000'
    private var secondShiftKey = '\u0000'
    private var firstShiftKey = '\u0000'
    private val nameBytes = byteArrayOf()
    private val nameSeed = 2
    private var decodeTicks = 0
    private var decodeTurn = 1
    private var provideTicks = 0
    private var provideTurn = 1
    private var initTicks = 0
    private var initTurn = 1

    init {
        initKeys()
        initTurn = (initTicks + 87) % 128
    }

    fun provideRequestCanceller(dispatcher: Dispatcher): RequestCanceller {
        val type = decode(charArrayOf(), 4 - TextUtils.indexOf("", '0')).intern()
        val canceller = RequestCanceller(dispatcher, type)
        provideTurn = (provideTicks + 85) % 128
        return canceller
    }

    // Decodes an encrypted string constant two chars at a time, 16 rounds per block,
    // calling the round and advance steps through reflection.
    private fun decode(encoded: CharArray, length: Int): String {
        val state = DecodeState()
        val decoded = CharArray(encoded.size)
        state.index = 0
        val block = CharArray(2)
        // Chars are taken in pairs, so encoded needs an even size; an odd size would read past the
        // end at index + 1.
        while (state.index < encoded.size) {
            decodeTurn = (decodeTicks + 79) % 128
            block[0] = encoded[state.index]
            block[1] = encoded[state.index + 1]
            // sum drops by 40503 after each of the 16 rounds, so round r uses 58224 - 40503 * r in
            // Int arithmetic; round 1 uses 17721.
            var sum = 58224
            var round = 0
            while (round < 16) {
                decodeTicks = (decodeTurn + 33) % 128
                val right = block[1]
                val left = block[0]
                // toInt().toChar() keeps only the low 16 bits of the key xor the 64-bit constant,
                // and that value is added to left shifted by 4.
                val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (firstShiftKey.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                // The new right half comes from a static four-Int method given the old right char,
                // mixedLeft, left shifted right by 5 and firstMixKey; resolve runs only when
                // getCached misses.
                block[1] = try {
                    var method = ReflectionCache.getCached(-962983028)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (7540 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                            View.MeasureSpec.getMode(0) + 67,
                            5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            -174991003,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, right.code, mixedLeft, left.code ushr 5, firstMixKey.code) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps InvocationTargetException, so callers see the
                    // invoked method's own exception.
                    throw e.cause ?: e
                }
                val newRight = block[1]
                // This half mixes the freshly updated right char with secondShiftKey, so the two
                // calls in a round must stay in this order.
                val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondShiftKey.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                block[0] = try {
                    var method = ReflectionCache.getCached(-962983028)
                    if (method == null) {
                        // A zero fraction has sign 0, so this lookup passes 67, as the one above
                        // does with getMode(0).
                        val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                        method = ReflectionCache.resolve(
                            (7540 - TextUtils.getOffsetBefore("", 0)).toChar(),
                            (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1) + 67,
                            5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            -174991003,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, block[0].code, mixedRight, newRight.code ushr 5, secondMixKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                sum -= 40503
                round++
            }
            // The pair goes back where it was read from; index is not advanced here.
            decoded[state.index] = block[0]
            decoded[state.index + 1] = block[1]
            try {
                // This call on the state object is the loop's only way to move index forward, so
                // the outer loop ends only if it advances it.
                var method = ReflectionCache.getCached(-895938823)
                if (method == null) {
                    // b is 0 and b1 is -1, so buildName gets count 0 and size 1, returning one
                    // byte without reading nameBytes.
                    val b = (nameSeed - 2).toByte()
                    val b1 = (b - 1).toByte()
                    method = ReflectionCache.resolve(
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        245 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        Process.getGidForName("") + 6,
                        -107815920,
                        false,
                        buildName(b.toInt(), b1.toInt(), (b1 + 1).toByte().toInt()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decodeTicks = (decodeTurn + 103) % 128
        }
        return String(decoded, 0, length)
    }

    internal fun initKeys() {
        secondShiftKey = '\u58a5'
        secondMixKey = '\u32d5'
        firstShiftKey = '\u3f99'
        firstMixKey = '\ua568'
    }

    /**
     * Builds count * 3 + 1 bytes, and the first byte is seed * 3 + 120. Each later byte subtracts
     * nameBytes entries starting at index offset + 5. ISO-8859-1 maps each byte to one char.
     */
    private fun buildName(count: Int, offset: Int, seed: Int): String {
        var index = offset + 4
        val size = count * 3 + 1
        val bytes = nameBytes
        var value = seed * 3 + 120
        val result = ByteArray(size)
        var position = 0
        if (bytes == null) {
            value = -index + value
        }
        while (true) {
            result[position] = value.toByte()
            if (++position == size) {
                return String(result, Charsets.ISO_8859_1)
            }
            index++
            value = -bytes[index] + value
        }
    }
}

/*
 * Wraps a GlobalJoinMarketingViewModel as a zero-argument Kotlin function reference whose invoke
 * calls handleMarketingMediaItem on it and returns Unit. The reference's name and signature are
 * built by decryptName and decryptSignature while the superclass constructor arguments are
 * evaluated, so every construction repeats that work. decrypt turns a copied key and table into
 * text one character per round. It calls reflective index, update and mixing Methods from
 * MethodCache, passing a CipherState cursor. Companion counters are shared across instances and
 * stepped modulo 128.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.marketing.GlobalJoinMarketingViewModel

/**
 * Function reference bound to a [GlobalJoinMarketingViewModel]; its name and signature
 * are decrypted when the reference is created.
 */
internal class MarketingMediaItemFunction(viewModel: Any?) : FunctionReferenceImpl(
    0,
    viewModel,
    GlobalJoinMarketingViewModel::class.java,
    decryptName(),
    decryptSignature(),
    0
), () -> Any? {

    /**
     * Implements the () -> Any? function type by calling notifyViewModel and returning Unit. From
     * the starting values, branchState becomes 0 + 13 = 13. Inside notifyViewModel, branchSeed
     * becomes 98 and branchState 53. Here branchState is then set to (98 + 81) % 128 = 51.
     */
    override fun invoke(): Any? {
        val zero = 2 % 2
        val step = branchSeed + 13
        branchState = step % 128
        val parity = step % 2
        notifyViewModel()
        val unit = Unit
        val after = branchSeed + 81
        branchState = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    /**
     * Both branches call handleMarketingMediaItem on the receiver cast to
     * GlobalJoinMarketingViewModel, so a null or other-typed receiver fails there. With
     * branchState 13, step is 98, which is even and selects the else branch.
     */
    fun notifyViewModel() {
        val zero = 2 % 2
        val step = branchState + 85
        branchSeed = step % 128
        if (step % 2 != 0) {
            (receiver as GlobalJoinMarketingViewModel).handleMarketingMediaItem()
            val failure = 2 / 0
        } else {
            (receiver as GlobalJoinMarketingViewModel).handleMarketingMediaItem()
        }
        val after = branchSeed + 83
        branchState = after % 128
        val parity = after % 2
    }

    private companion object {
        /**
         * Mask that decrypt XORs with keyLong, keyInt and keyChar before they enter each output
         * character.
         */
        private const val KEY_MASK = -0x7A6ED8BD2EC036CDL
        private val decoderBytes = byteArrayOf()
        /**
         * Only its low three bits are used: 57 and 7 gives 1, which is the start value for one
         * decodeBytes call.
         */
        private const val decoderSeed = 57
        /**
         * Stepped by decrypt modulo 128; neither value takes part in computing the output
         * characters.
         */
        private var cipherSeed = 0
        private var cipherState = 1
        /**
         * Counters shared by all instances through the companion and kept in 0..127 by their % 128
         * updates.
         */
        private var branchSeed = 0
        private var branchState = 1
        private var keyLong = -8822227027110147789L
        private var keyInt = -1482703734
        private var keyChar = '\uc933'

        /**
         * Produces the function name passed to FunctionReferenceImpl by running decrypt with a
         * shift and mask taken from platform calls. The result is interned so equal names share
         * one instance.
         */
        private fun decryptName(): String {
            val shift = TextUtils.lastIndexOf("", '0', 0) + 1
            val seedKey = charArrayOf()
            val seedTable = charArrayOf()
            val mask = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
            val input = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            decrypt(shift, seedKey, seedTable, mask, input, result)
            return (result[0] as String).intern()
        }

        /**
         * Mirrors decryptName for the signature string. decrypt only uses the low 16 bits of this
         * shift, through toChar.
         */
        private fun decryptSignature(): String {
            val shift = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1483537324
            val seedKey = charArrayOf()
            val seedTable = charArrayOf()
            val mask = (39699 - KeyEvent.getDeadChar(0, 0)).toChar()
            val input = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            decrypt(shift, seedKey, seedTable, mask, input, result)
            return (result[0] as String).intern()
        }

        /** Decrypts [input] with the seeded key and table and stores the text in out[0]. */
        private fun decrypt(
            shift: Int,
            seedKey: CharArray,
            seedTable: CharArray,
            mask: Char,
            input: CharArray,
            out: Array<Any?>
        ) {
            val zero = 2 % 2
            // A fresh CipherState per call holds the position cursor, and lastChar is read from it
            // after the reflective steps of each round.
            val state = CipherState()
            val keyLength = seedKey.size
            val key = CharArray(keyLength)
            val tableLength = seedTable.size
            val table = CharArray(tableLength)
            // The copies keep seedKey and seedTable intact, because the loop rewrites key and
            // table slots.
            System.arraycopy(seedKey, 0, key, 0, keyLength)
            System.arraycopy(seedTable, 0, table, 0, tableLength)
            // Requires key to have at least one element and table at least three, since key[0] and
            // table[2] are written here.
            key[0] = (key[0].code xor mask.code).toChar()
            table[2] = (table[2].code + shift.toChar().code).toChar()
            val inputLength = input.size
            val output = CharArray(inputLength)
            state.position = 0
            // Produces one output character per input character, so empty input gives an empty
            // string.
            while (state.position < inputLength) {
                val loopStep = cipherSeed + 39
                cipherState = loopStep % 128
                val loopParity = loopStep % 2
                val tableIndex: Int
                val keyIndex: Int
                try {
                    val tableIndexArgs = arrayOf<Any?>(state)
                    // The table-index method is looked up by id and only loaded when MethodCache
                    // returns null. It takes one Any parameter, the CipherState.
                    var tableIndexMethod = MethodCache.get(1954374505)
                    if (tableIndexMethod == null) {
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        tableIndexMethod = MethodCache.load(
                            ((if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 41583).toChar(),
                            40 - Color.red(0),
                            5 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // The Int result must be a valid index into table, because both table reads in
                    // this round use it.
                    tableIndex = (tableIndexMethod as Method).invoke(null, *tableIndexArgs) as Int
                    val keyIndexArgs = arrayOf<Any?>(state)
                    // Uses the same fetch-or-load pattern for the key index, which selects the
                    // slot rewritten in both key and table.
                    var keyIndexMethod = MethodCache.get(852409275)
                    if (keyIndexMethod == null) {
                        val lookupChar = Color.green(0).toChar()
                        val lookupOffset = TextUtils.indexOf("", '0') + 83
                        val lookupLength = 5 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val startByte = 0.toByte()
                        val offsetByte = startByte
                        keyIndexMethod = MethodCache.load(
                            lookupChar,
                            lookupOffset,
                            lookupLength,
                            29714770,
                            false,
                            decodeBytes(startByte.toInt(), offsetByte.toShort(), offsetByte),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    keyIndex = (keyIndexMethod as Method).invoke(null, *keyIndexArgs) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException;
                    // rethrowing its cause hands the caller the original error.
                    throw e.cause ?: e
                }
                // key needs at least four characters because positions cycle through indexes 0..3.
                // A key code of 2, for example, scales to 65436.
                val scaledKey = key[state.position % 4].code * 32718
                val tableChar = table[tableIndex]
                try {
                    // Arguments follow the (Any, Int, Int) parameter types used at load time: the
                    // state, then scaledKey, then the table code.
                    val updateArgs = arrayOfNulls<Any>(3)
                    updateArgs[2] = tableChar.code
                    updateArgs[1] = scaledKey
                    updateArgs[0] = state
                    var updateMethod = MethodCache.get(-1895476707)
                    if (updateMethod == null) {
                        val lookupChar = View.getDefaultSize(0, 0).toChar()
                        val lookupOffset = 94 - (ViewConfiguration.getTapTimeout() shr 16)
                        val minVolume = AudioTrack.getMinVolume()
                        val lookupLength = 5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        // startByte is 57 and 7 = 1 and offsetByte is 0, so decodeBytes receives
                        // (1, 0, 0) and returns one byte.
                        val startByte = (decoderSeed and 7).toByte()
                        val offsetByte = (startByte - 1).toByte()
                        updateMethod = MethodCache.load(
                            lookupChar,
                            lookupOffset,
                            lookupLength,
                            -1139900172,
                            false,
                            decodeBytes(startByte.toInt(), offsetByte.toShort(), offsetByte),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (updateMethod as Method).invoke(null, *updateArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledKeyAtIndex = key[keyIndex].code * 32718
                // This equals tableChar, because table is local and is not written between the two
                // reads.
                val nextTableChar = table[tableIndex]
                val mixedChar: Char = try {
                    val mixArgs = arrayOfNulls<Any>(2)
                    mixArgs[1] = nextTableChar.code
                    mixArgs[0] = scaledKeyAtIndex
                    var mixMethod = MethodCache.get(-2005756997)
                    if (mixMethod == null) {
                        val lookupChar = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 38522).toChar()
                        val lookupOffset = 198 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        val lookupLength = TextUtils.indexOf("", "") + 5
                        // decodeBytes receives (3, 0, 0) here, which again yields a single byte.
                        val startByte = 3.toByte()
                        val offsetByte = (startByte - 3).toByte()
                        mixMethod = MethodCache.load(
                            lookupChar,
                            lookupOffset,
                            lookupLength,
                            -1149681326,
                            false,
                            decodeBytes(startByte.toInt(), offsetByte.toShort(), offsetByte),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (mixMethod as Method).invoke(null, *mixArgs) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both writes at keyIndex carry into later rounds, so each output depends on the
                // earlier characters. key takes state.lastChar as it stands after the reflective
                // calls.
                table[keyIndex] = mixedChar
                key[keyIndex] = state.lastChar
                val outputIndex = state.position
                val inputChar = input[state.position]
                // The key parts are unmasked with KEY_MASK, and the int and char parts are
                // narrowed first. Only the low 16 bits of the whole XOR become the output
                // character.
                output[outputIndex] = (key[keyIndex].code.toLong() xor
                        inputChar.code.toLong() xor
                        (keyLong xor KEY_MASK) xor
                        (keyInt.toLong() xor KEY_MASK).toInt().toLong() xor
                        (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
                val loopEnd = cipherSeed + 81
                cipherState = loopEnd % 128
                val loopEndParity = loopEnd % 2
            }
            out[0] = String(output)
        }

        /** Builds a short string from [decoderBytes]. */
        private fun decodeBytes(start: Int, offset: Short, count: Byte): String {
            // current starts at 106 - start, position at 4 * offset + 4, and the result holds
            // count * 3 + 1 bytes. Every call here passes count 0, so last is 0. The loop then
            // stores 106 - start once and returns before reading decoderBytes.
            val bytes = decoderBytes
            var current = 106 - start
            var position = offset * 4 + 4
            val last = count * 3
            val result = ByteArray(last + 1)
            var index = -1
            if (bytes == null) {
                position++
                current += last
            }
            while (true) {
                index++
                result[index] = current.toByte()
                if (index == last) {
                    // Decoding as ISO-8859-1 maps each byte to exactly one character.
                    return String(result, Charsets.ISO_8859_1)
                }
                val delta = bytes[position]
                position++
                current += delta
            }
        }
    }
}

/*
 * Wraps the view model's refreshBusinessInfo as a zero-argument Kotlin function reference, so it
 * can be passed where a Function0<Unit> is expected. The superclass gets the receiver, the view
 * model class and a name and signature that decryptName and decryptSignature build through
 * decryptString while the super call's arguments are evaluated. decryptString turns the keyInts
 * table into round keys with a method looked up through ReflectionCache, then runs each pair of
 * input ints through a sixteen-round Feistel-style loop. The companion counters tickA, tickB,
 * cursorA and cursorB are mutable static state shared by every instance and rewritten on each
 * call.
 */
package app.network

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.businessinfo.GlobalJoinBusinessInfoViewModel

/**
 * The arity 0 given to FunctionReferenceImpl matches Function0, and the final 0 is the flags
 * argument.
 */
internal class BusinessInfoRefreshFunction(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, GlobalJoinBusinessInfoViewModel::class.java, decryptName(), decryptSignature(), 0),
    Function0<Unit> {

    /**
     * Updates tickA before and after calling refresh, taking each sum modulo 128 so the counters
     * stay in 0..127. Starting from tickB = 1, the first step gives tickA = 12, refresh sets tickB
     * = 25, and the last step gives (25 + 103) % 128 = 0.
     */
    override fun invoke() {
        val remainder = 2 % 2
        val step = tickB + 11
        tickA = step % 128
        val parity = step % 2
        refresh()
        val nextStep = tickB + 103
        tickA = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * A null receiver, or one of another type, makes the cast throw before any call is made. When
     * tickA + 13 is odd, refreshBusinessInfo runs once and the method returns. When it is even,
     * refreshBusinessInfo runs and NullPointerException is thrown afterwards. With tickA = 12 the
     * step is 25, which is odd, so the call returns normally.
     */
    fun refresh() {
        val remainder = 2 % 2
        val step = tickA + 13
        tickB = step % 128
        val parity = step % 2
        val viewModel = receiver as GlobalJoinBusinessInfoViewModel
        if (parity == 0) {
            viewModel.refreshBusinessInfo()
            throw NullPointerException()
        }
        viewModel.refreshBusinessInfo()
    }

    private companion object {
        private val tableBytes: ByteArray = byteArrayOf()

        private val tableSize: Int = 42

        private var cursorA: Int = 0

        private var cursorB: Int = 1

        /**
         * Source table for the round keys: decryptString passes every entry through a reflectively
         * resolved int-to-int method before using it.
         */
        private var keyInts: IntArray? = IntArray(0)

        private var tickA: Int = 0

        private var tickB: Int = 1

        /**
         * The shift by 16 is 0 for any long-press timeout under 65536 ms, so the requested output
         * length is 15. intern returns the pooled copy of the string.
         */
        private fun decryptName(): String {
            val blocks = IntArray(0)
            val length = 15 - ViewConfiguration.getLongPressTimeout().shr(16)
            val result = arrayOfNulls<Any>(1)
            decryptString(blocks, length, result)
            return (result[0] as String).intern()
        }

        private fun decryptSignature(): String {
            val blocks = IntArray(0)
            // The same as decryptName, but with the double-tap timeout and a base of 18.
            val length = 18 - ViewConfiguration.getDoubleTapTimeout().shr(16)
            val result = arrayOfNulls<Any>(1)
            decryptString(blocks, length, result)
            return (result[0] as String).intern()
        }

        // Deciphers the given blocks with the 18-entry key table and stores the first outputLength chars in result[0]
        private fun decryptString(blocks: IntArray, outputLength: Int, result: Array<Any?>) {
            val remainder = 2 % 2
            val cipher = BlockCipher()
            val block = CharArray(4)
            val output = CharArray(blocks.size * 2)
            // A null keyInts skips this decode, and the keys!! below then throws.
            var keys: IntArray? = keyInts
            if (keys != null) {
                val keyStep = cursorB + 27
                cursorA = keyStep % 128
                val keyParity = keyStep % 2
                val keyCount = keys.size
                val decodedKeys = IntArray(keyCount)
                for (index in 0 until keyCount) {
                    val key = keys[index]
                    val intValue = try {
                        // The method is looked up by its int key and resolved only on a miss. Its
                        // resolution arguments are computed from platform calls.
                        var method = ReflectionCache.find(1869716954)
                        if (method == null) {
                            val id = (TextUtils.indexOf("", '0', 0, 0) + 26619).toChar()
                            val start = 260 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            val count = TextUtils.indexOf("", "", 0, 0) + 5
                            val zero: Byte = 0
                            val one = (zero + 1).toByte()
                            method = ReflectionCache.resolve(
                                id,
                                start,
                                count,
                                1551519539,
                                false,
                                decodeText(zero, one, (one - 1).toByte()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (th: Throwable) {
                        // Reflective invoke wraps the callee's exception, so the cause is rethrown
                        // to surface the original error. A failure with no cause is rethrown
                        // unchanged.
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th
                    }
                    decodedKeys[index] = intValue
                }
                keys = decodedKeys
            }
            // roundKeys is filled by a second decode of keyInts. If keyInts is null, arraycopy
            // throws.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            var source: IntArray? = keyInts
            if (source != null) {
                val sourceCount = source.size
                val decodedSource = IntArray(sourceCount)
                val sourceStep = cursorA + 17
                cursorB = sourceStep % 128
                val sourceParity = sourceStep % 2
                for (index in 0 until sourceCount) {
                    val key = source[index]
                    val intValue = try {
                        var method = ReflectionCache.find(1869716954)
                        if (method == null) {
                            val id = (26617 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                            val start = 260 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val count = 4 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val zero: Byte = 0
                            val one = (zero + 1).toByte()
                            method = ReflectionCache.resolve(
                                id,
                                start,
                                count,
                                1551519539,
                                false,
                                decodeText(zero, one, (one - 1).toByte()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (th: Throwable) {
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th
                    }
                    decodedSource[index] = intValue
                }
                source = decodedSource
            }
            System.arraycopy(source, 0, roundKeys, 0, keyCount)
            cipher.blockIndex = 0
            val blockStep = cursorB + 59
            cursorA = blockStep % 128
            val blockParity = blockStep % 2
            // Nothing in this loop body changes cipher.blockIndex except the reflective call at
            // its end, which receives the cipher state. The loop ends only once that call moves
            // the index past blocks.size.
            while (cipher.blockIndex < blocks.size) {
                // Each int holds two 16-bit chars, high half first. For example, 0x00010002 splits
                // into 0x0001 and 0x0002, and the shift-and-add below rebuilds 0x00010002 as the
                // 32-bit half.
                block[0] = (blocks[cipher.blockIndex] shr 16).toChar()
                block[1] = blocks[cipher.blockIndex].toChar()
                block[2] = (blocks[cipher.blockIndex + 1] shr 16).toChar()
                block[3] = blocks[cipher.blockIndex + 1].toChar()
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                BlockCipher.reverseKeys(roundKeys)
                // The rounds read roundKeys[0..15] and the final whitening reads [16] and [17], so
                // the table needs at least 18 entries or indexing throws.
                for (round in 0 until 16) {
                    cipher.left = cipher.left xor roundKeys[round]
                    val mixed = BlockCipher.roundFunction(cipher.left)
                    // The new right half comes from a reflective method given the cipher state and
                    // the mixed value. The old right half becomes the new left.
                    val intValue = try {
                        var method = ReflectionCache.find(109855307)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                559 - TextUtils.getOffsetBefore("", 0),
                                KeyEvent.getModifierMetaStateMask().toByte() + 6,
                                898076834,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                    } catch (th: Throwable) {
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th
                    }
                    cipher.left = cipher.right
                    cipher.right = intValue
                }
                // Swapping back undoes the last round's exchange before the two whitening keys are
                // applied.
                val swap = cipher.left
                cipher.left = cipher.right
                cipher.right = swap
                cipher.right = cipher.right xor roundKeys[16]
                cipher.left = cipher.left xor roundKeys[17]
                val finalLeft = cipher.left
                val finalRight = cipher.right
                // ushr splits each half into unsigned 16-bit chars, so a negative half still gives
                // its high char correctly.
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()
                BlockCipher.reverseKeys(roundKeys)
                // A pass at blockIndex i writes output[2i..2i+3]. This covers the chars of
                // blocks[i] and blocks[i + 1], and output holds two chars per input int.
                output[cipher.blockIndex * 2] = block[0]
                output[cipher.blockIndex * 2 + 1] = block[1]
                output[cipher.blockIndex * 2 + 2] = block[2]
                output[cipher.blockIndex * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.find(-1112987834)
                    if (method == null) {
                        val id = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        val start = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 280
                        val count = 5 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val zero: Byte = 0
                        val zero1: Byte = zero
                        method = ReflectionCache.resolve(
                            id,
                            start,
                            count,
                            -1901922897,
                            false,
                            decodeText(zero, zero1, zero1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
            }
            // outputLength must not exceed 2 × blocks.size, or the String constructor throws.
            val string = String(output, 0, outputLength)
            val nextStep = cursorB + 27
            cursorA = nextStep % 128
            val nextParity = nextStep % 2
            result[0] = string
        }

        // Builds a short string from the byte table, one byte per character
        private fun decodeText(b: Byte, b1: Byte, b2: Byte): String {
            // When b2 is 0, last is 0, so one byte is written and the table is never read. Each
            // unit of b2 adds three bytes, each the previous value minus the next table byte.
            val last = b2 * 3
            var index = 3 - b * 2
            val table = tableBytes
            var value = 122 - b1 * 54
            val out = ByteArray(last + 1)
            var position = -1
            while (true) {
                position++
                out[position] = value.toByte()
                index++
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += -table[index]
            }
        }
    }
}

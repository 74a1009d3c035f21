/*
 * A zero-argument function object that, when invoked, calls onClickInfo on its receiver as an
 * SSDCartBottomViewHolder. The name and signature text it hands to FunctionReferenceImpl come from
 * decodeText. decodeText runs a 16-round block routine over pairs of ints, using round keys
 * derived from keyData through methods that MethodResolver looks up and Method.invoke calls.
 * Companion counters are shared by every instance and updated modulo 128 on each call, and their
 * parity chooses between branches. bytesToText builds the text handed to each method lookup from
 * encodedBytes.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd.viewholder

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import x.BlockCipher
import x.MethodResolver
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound Function0 with arity 0 and flags 0, whose owner class is SSDCartBottomViewHolder; the
 * receiver is stored by FunctionReferenceImpl and read back in performClickInfo.
 */
internal class ClickInfoAction(
    receiver: Any?,
): FunctionReferenceImpl(
    0,
    receiver,
    SSDCartBottomViewHolder::class.java,
    decodeText(intArrayOf(), TextUtils.indexOf("", "", 0) + 11),
    decodeText(intArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 14),
    0,
), Function0<Unit> {
    override fun invoke() {
        // Trace from the initial state: counterB is 1, so next is 100, flagA becomes 100 and check
        // is 0, so the call returns normally.
        val next = counterB + 99
        flagA = next % 128
        val check = next % 2
        performClickInfo()
        if (check != 0) {
            throw NullPointerException()
        }
    }

    private fun performClickInfo() {
        // Continuing the trace, flagA 100 gives next 119, which is odd, so the second path runs;
        // counterB then becomes (100 + 11) % 128 = 111, and the next invoke sets flagA to 210 %
        // 128 = 82.
        val next = flagA + 19
        counterB = next % 128
        if (next % 2 == 0) {
            (receiver as SSDCartBottomViewHolder).onClickInfo()
            throw NullPointerException()
        }
        (receiver as SSDCartBottomViewHolder).onClickInfo()
        val after = flagA + 11
        counterB = after % 128
    }

    private companion object {
        /**
         * All counters here are companion state shared across instances; each write takes a
         * non-negative sum modulo 128, so the values stay within 0..127.
         */
        private var flagA: Int = 0
        private val seed: Int = 110
        private var keyData: IntArray? = intArrayOf()
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var flagB: Int = 1
        /**
         * Wraps decryptPayload, which reports its result through a one-slot array, and interns the
         * string so equal results share one instance.
         */
        private fun decodeText(keys: IntArray, length: Int): String {
            val dataRef = arrayOfNulls<Any>(1)
            decryptPayload(keys, length, dataRef)
            return (dataRef[0] as String).intern()
        }

        // Deciphers the block-encoded data in keys and stores its first `blocks` chars in out[0].
        private fun decryptPayload(keys: IntArray, blocks: Int, out: Array<in Any>) {
            // Holds the left and right halves and blockIndex, which the reflected calls below read
            // and change.
            val it = BlockCipher()
            val temp = CharArray(4)
            // Each int of keys carries two 16-bit chars, so the output buffer holds twice as many
            // chars as keys has ints.
            val outChars = CharArray(keys.size * 2)
            var table1: IntArray? = keyData
            if (table1 != null) {
                val start = counterA + 95
                var step = start % 128
                flagB = step
                val size = table1.size
                val decoded = IntArray(size)
                // An even start skips index 0, leaving decoded[0] at zero; from counterA 0, start
                // is 95, which is odd, so k begins at 0.
                var k = if (start % 2 == 0) 1 else 0
                step += 27
                counterA = step % 128
                while (k < size) {
                    val round = counterA + 63
                    flagB = round % 128
                    if (round % 2 == 0) {
                        decoded[k] = try {
                            ((MethodResolver.getCached(-338561320) ?: MethodResolver.resolve(
                                5 - TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 221,
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                -598703134,
                                false,
                                bytesToText(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java),
                            )) as Method).invoke(null, table1[k]) as Int
                        } catch (c2: Throwable) {
                            // Method.invoke wraps a thrown exception in InvocationTargetException,
                            // so the cause is rethrown to surface the original error.
                            throw c2.cause ?: c2
                        }
                        continue
                    }
                    decoded[k] = try {
                        ((MethodResolver.getCached(-338561320) ?: MethodResolver.resolve(
                            5 - TextUtils.indexOf("", ""),
                            220 - TextUtils.indexOf("", '0', 0, 0),
                            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                            -598703134,
                            false,
                            bytesToText(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java),
                        )) as Method).invoke(null, table1[k]) as Int
                    } catch (c2: Throwable) {
                        throw c2.cause ?: c2
                    }
                    k++
                }
                table1 = decoded
            }
            // The round-key table has the length of the transformed first table.
            val tableSize = table1!!.size
            val roundKeys = IntArray(tableSize)
            // A second pass transforms keyData again, entry by entry, with the same method id; its
            // result is what is copied into roundKeys.
            var table2: IntArray? = keyData
            if (table2 != null) {
                val size = table2.size
                val decoded = IntArray(size)
                for (k in 0 until size) {
                    val round = counterA + 35
                    flagB = round % 128
                    decoded[k] = try {
                        ((MethodResolver.getCached(-338561320) ?: MethodResolver.resolve(
                            Drawable.resolveOpacity(0, 0) + 5,
                            TextUtils.indexOf("", "", 0) + 221,
                            KeyEvent.normalizeMetaState(0).toChar(),
                            -598703134,
                            false,
                            bytesToText(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java),
                        )) as Method).invoke(null, table2[k]) as Int
                    } catch (c4: Throwable) {
                        throw c4.cause ?: c4
                    }
                }
                val end = counterA + 31
                flagB = end % 128
                table2 = decoded
            }
            System.arraycopy(table2, 0, roundKeys, 0, tableSize)
            it.blockIndex = 0

            // Each block reads keys[blockIndex] and keys[blockIndex + 1], so both indices must
            // exist for every block reached.
            while (it.blockIndex < keys.size) {
                // Each int is split into high and low 16-bit chars and recombined, so 0x00410042
                // becomes chars 0x0041 and 0x0042, and left is 0x00410042 again.
                temp[0] = (keys[it.blockIndex] shr 16).toChar()
                temp[1] = keys[it.blockIndex].toChar()
                temp[2] = (keys[it.blockIndex + 1] shr 16).toChar()
                temp[3] = keys[it.blockIndex + 1].toChar()
                it.left = (temp[0].code shl 16) + temp[1].code
                it.right = (temp[2].code shl 16) + temp[3].code
                // The key table is reordered in place before the rounds and again after them for
                // each block.
                BlockCipher.swapKeyOrder(roundKeys)
                // Sixteen rounds: left is mixed with roundKeys[k] and passed through
                // roundFunction, a reflected call combines it with the block state, and the halves
                // rotate so the old right becomes left and the result becomes right.
                for (k in 0..15) {
                    it.left = it.left xor roundKeys[k]
                    val encryptRound = BlockCipher.roundFunction(it.left)
                    val result = try {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        ((MethodResolver.getCached(24114726) ?: MethodResolver.resolve(
                            5 - Color.blue(0),
                            87 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toChar(),
                            921600796,
                            false,
                            bytesToText(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java),
                        )) as Method).invoke(null, it, encryptRound, it, it) as Int
                    } catch (c3: Throwable) {
                        throw c3.cause ?: c3
                    }
                    it.left = it.right
                    it.right = result
                }
                // Swaps the halves back, then mixes in roundKeys[16] and roundKeys[17], so the key
                // table needs at least 18 entries.
                val prevLeft = it.left
                it.left = it.right
                it.right = prevLeft
                it.right = it.right xor roundKeys[16]
                it.left = it.left xor roundKeys[17]
                // ushr keeps the high char free of sign bits before the halves are written back as
                // four chars.
                temp[0] = (it.left ushr 16).toChar()
                temp[1] = it.left.toChar()
                temp[2] = (it.right ushr 16).toChar()
                temp[3] = it.right.toChar()
                BlockCipher.swapKeyOrder(roundKeys)
                // The block at int index i fills chars 2i through 2i + 3 of outChars.
                outChars[it.blockIndex * 2] = temp[0]
                outChars[it.blockIndex * 2 + 1] = temp[1]
                outChars[it.blockIndex * 2 + 2] = temp[2]
                outChars[it.blockIndex * 2 + 3] = temp[3]
                // Advances the cipher to the next block.
                try {
                    ((MethodResolver.getCached(1542906048) ?: MethodResolver.resolve(
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 5,
                        SystemClock.currentThreadTimeMillis().compareTo(-1L) + 170,
                        (4127 - TextUtils.indexOf("", "")).toChar(),
                        1819776506,
                        false,
                        bytesToText(0, 2, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )) as Method).invoke(null, it, it)
                } catch (c5: Throwable) {
                    throw c5.cause ?: c5
                }
            }
            out[0] = String(outChars, 0, blocks)
        }

        /**
         * Produces 1 - offset * 4 chars; the running byteKey is stored as each char, then lowered
         * by the next byte of encodedBytes.
         */
        private fun bytesToText(offset: Int, length: Int, key: Int): String {
            val byteArr: ByteArray? = encodedBytes
            var byteKey: Int = 99 - length
            val size = 1 - offset * 4
            // Reading starts just past this offset, since byteOffset is incremented before each
            // write.
            var byteOffset: Int = 3 - key * 3
            val buffer = ByteArray(size)
            var index = 0
            // With no encodedBytes, the starting value is reflected around byteOffset, so byteKey
            // becomes byteOffset - byteKey.
            if (byteArr == null) {
                byteKey = -byteKey + byteOffset
            }
            while (true) {
                byteOffset++
                buffer[index] = byteKey.toByte()
                // When size is 1, the method returns after the first write, so encodedBytes is
                // never read and the char depends only on length and key.
                if (++index == size) {
                    // Masking with 0xff maps each signed byte to a char code from 0 to 255.
                    return String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
                }
                byteKey = -byteArr!![byteOffset] + byteKey
            }
        }
        private val encodedBytes: ByteArray? = byteArrayOf()
    }
}

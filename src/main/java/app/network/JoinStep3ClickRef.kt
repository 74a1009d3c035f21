/*
 * Wraps a view-model receiver as a zero-argument Kotlin function reference whose call runs the
 * receiver's invoke(). The reference's name and signature strings are built at construction by
 * nameOf through decryptInts. That method first maps the key table entry by entry through a
 * reflected int method, then takes the input ints two at a time as 32-bit halves through a
 * 16-round Feistel loop, and finally cuts the chars to the requested length. Reflected methods are
 * fetched from ReflectionCache by numeric id and resolved only when the lookup returns null. The
 * companion counters roll modulo 128 on each call and feed only the exception check in invoke and
 * the round branch in decryptInts.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.sign
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3addfile.JoinStep3CEOAddFileViewModel

/**
 * Arity 0 matches Function0, and flags are 0. The name and signature lengths come from platform
 * calls. Thread priorities run from -20 to 19, so (priority + 20) shr 6 is 0 and the first length
 * is 34. AudioTrack.getMinVolume() returns 0.0, so its sign is 0 and the second length is 37.
 */
internal class JoinStep3ClickRef(receiver: Any?) : FunctionReferenceImpl(0, receiver,
    JoinStep3CEOAddFileViewModel::class.java, nameOf(intArrayOf(), ((Process.getThreadPriority(0) + 20) shr 6) + 34), nameOf(intArrayOf(), AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 37), 0),
    Function0<Unit> {

    // The receiver must be a JoinStep3CEOAddFileViewModel or the cast throws ClassCastException.
    // The two counter updates around the call leave stateCounterD at (stateCounterD + 164) mod
    // 128, which keeps its parity.
    fun callTarget() {
        val step = stateCounterD + 55
        stateCounterC = step % 128
        (receiver as JoinStep3CEOAddFileViewModel).invoke()
        val next = stateCounterC + 109
        stateCounterD = next % 128
    }

    // The receiver runs before the parity check, so when NullPointerException is raised the call
    // has already happened. Example: with stateCounterD at its start value 1, step is 108 and
    // parity is 0, so nothing is thrown, and callTarget then leaves stateCounterD at 37.
    override fun invoke() {
        val step = stateCounterD + 107
        stateCounterC = step % 128
        val parity = step % 2
        callTarget()
        if (parity != 0) {
            throw NullPointerException()
        }
    }
    
    companion object {
        private var stateCounterA: Int = 0
        
        private var stateCounterB: Int = 1
        
        private var stateCounterC: Int = 0
        
        private var stateCounterD: Int = 1
        
        /**
         * Round keys before mapping. Each block reads keys[0] through keys[17], so non-empty input
         * needs at least 18 entries here.
         */
        private var keyTable: kotlin.IntArray? = null
        
        /**
         * These start parities decide the exception in invoke and which branch the round loop in
         * decryptInts takes.
         */
        init {
            stateCounterA = 0
            stateCounterB = 1
            stateCounterC = 0
            stateCounterD = 1
            keyTable = intArrayOf()
        }

        private val tableSize: Int = 33
        
        /**
         * Byte deltas for decodeString. A length of 0 writes one byte without reading this table.
         */
        private val stringTable: ByteArray = ByteArray(0)

        /**
         * Interning makes equal decoded names share one String instance.
         */
        private fun nameOf(intArray: IntArray, length: Int): String {
            val out = arrayOfNulls<Any>(1)
            decryptInts(intArray, length, out)
            return (out[0] as String).intern()
        }

        @JvmStatic
        private fun decodeString(start: Int, offset: Int, length: Int): String {
            var position = 3 - start * 4
            var value = 122 - offset * 54
            val last = length * 3
            val table = stringTable
            val bytes = ByteArray(last + 1)
            var index = -1
            if (table == null) {
                index = -1
                value = position + last
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value = table[position] + value
            }
        }

        // Decrypts the key table through ReflectionCache, then decodes the name block by block into out[0].
        @JvmStatic
        private fun decryptInts(intArray: IntArray, i: Int, out: Array<Any?>) {
            // blockCipherResponse carries index, left and right between this loop and the
            // reflected helpers, which receive it as their Object arguments.
            val blockCipherResponse = BlockCipher()
            val block = CharArray(4)
            // Each input int yields two 16-bit chars, so output holds intArray.size * 2 chars
            // before it is trimmed to i.
            val output = CharArray(intArray.size * 2)
            var table: IntArray? = keyTable
            // First pass: every key goes through the reflected int method, but only the length of
            // this result is used later, as keyCount.
            if (table != null) {
                val step = stateCounterB + 57
                stateCounterA = step % 128
                val size = table.size
                val decoded = IntArray(size)
                for (index in 0 until size) {
                    val next = stateCounterA + 47
                    stateCounterB = next % 128
                    val entry = table[index]
                    val value: Int = try {
                        var method: Any? = ReflectionCache.lookup(1869716954)
                        if (method == null) {
                            // Color.red(0) is 0. TextUtils.indexOf on an empty string returns -1,
                            // giving offset 260. A maximum volume of 1.0 has sign 1, giving count
                            // 5.
                            val keyChar = (26618 - Color.red(0)).toChar()
                            val offset = 259 - TextUtils.indexOf("", '0', 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val count = 6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            val high: Byte = 0
                            val low = (high + 1).toByte()
                            method = ReflectionCache.resolve(keyChar, offset, count, 1551519539, false, decodeString(high.toInt(), low.toInt(), (low - 1).toByte().toInt()),
                                arrayOf<Class<*>>(Integer.TYPE))
                        }
                        (method as Method).invoke(null, entry) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception in InvocationTargetException, so
                        // rethrowing the cause surfaces the original one.
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                }
                table = decoded
            }
            val keyCount = table!!.size
            val keys = IntArray(keyCount)
            // Second pass repeats the mapping on keyTable, and this result is what gets copied
            // into keys.
            var source: IntArray? = keyTable
            if (source != null) {
                val step = stateCounterA + 71
                stateCounterB = step % 128
                val size = source.size
                val decoded = IntArray(size)
                for (index in 0 until size) {
                    val next = stateCounterB + 97
                    stateCounterA = next % 128
                    val entry = source[index]
                    val value: Int = try {
                        var method: Any? = ReflectionCache.lookup(1869716954)
                        if (method == null) {
                            val keyChar = (ViewConfiguration.getGlobalActionKeyTimeout().sign + 26617).toChar()
                            // The minimum fling velocity is far below 65536, so this offset is
                            // 260. argb of all zeros is 0, so count is 5, matching the first pass
                            // under the same id.
                            val offset = 260 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            val count = Color.argb(0, 0, 0, 0) + 5
                            val high: Byte = 0
                            val low = (high + 1).toByte()
                            method = ReflectionCache.resolve(keyChar, offset, count, 1551519539, false, decodeString(high.toInt(), low.toInt(), (low - 1).toByte().toInt()),
                                arrayOf<Class<*>>(Integer.TYPE))
                        }
                        (method as Method).invoke(null, entry) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                }
                source = decoded
            }
            // Both passes map the same keyTable, so source has exactly keyCount entries.
            System.arraycopy(source, 0, keys, 0, keyCount)
            blockCipherResponse.index = 0
            // Each block reads intArray[index + 1], so the input length must be even.
            while (blockCipherResponse.index < intArray.size) {
                block[0] = (intArray[blockCipherResponse.index] shr 16).toChar()
                block[1] = intArray[blockCipherResponse.index].toChar()
                block[2] = (intArray[blockCipherResponse.index + 1] shr 16).toChar()
                block[3] = intArray[blockCipherResponse.index + 1].toChar()
                // Two 16-bit chars per half rebuild the two input ints as 32-bit words.
                blockCipherResponse.left = (block[0].code shl 16) + block[1].code
                blockCipherResponse.right = (block[2].code shl 16) + block[3].code
                // Called with the same keys array before and after each block's rounds.
                BlockCipher.schedule(keys)
                var round = 0
                // In each round, left is mixed with the round key and passed through
                // BlockCipher.mix and the reflected helper. The old right then becomes left and
                // the helper's result becomes right.
                while (round < 16) {
                    val step = stateCounterB + 111
                    stateCounterA = step % 128
                    if (step % 2 != 0) {
                        blockCipherResponse.left = blockCipherResponse.left xor keys[round]
                        val mixed = BlockCipher.mix(blockCipherResponse.left)
                        val intValue: Int = try {
                            var method: Any? = ReflectionCache.lookup(109855307)
                            if (method == null) {
                                method = ReflectionCache.resolve(TextUtils.getOffsetAfter("", 0).toChar(),
                                    TextUtils.getCapsMode("", 0, 0) + 559, View.resolveSize(0, 0) + 5,
                                    898076834, false, "",
                                    arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, blockCipherResponse, mixed, blockCipherResponse, blockCipherResponse) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        blockCipherResponse.left = blockCipherResponse.right
                        blockCipherResponse.right = intValue
                        round += 61
                        continue
                    }
                    blockCipherResponse.left = blockCipherResponse.left xor keys[round]
                    val mixed = BlockCipher.mix(blockCipherResponse.left)
                    val intValue: Int = try {
                        var method: Any? = ReflectionCache.lookup(109855307)
                        if (method == null) {
                            method = ReflectionCache.resolve((ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                559 - Drawable.resolveOpacity(0, 0), 5 - (Process.myPid() shr 22),
                                898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, blockCipherResponse, mixed, blockCipherResponse, blockCipherResponse) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    blockCipherResponse.left = blockCipherResponse.right
                    blockCipherResponse.right = intValue
                    round++
                }
                // Undoes the last round's swap, then mixes in the two keys that follow the sixteen
                // round keys.
                val swap = blockCipherResponse.left
                blockCipherResponse.left = blockCipherResponse.right
                blockCipherResponse.right = swap
                blockCipherResponse.right = blockCipherResponse.right xor keys[16]
                blockCipherResponse.left = blockCipherResponse.left xor keys[17]
                // ushr keeps the top 16 bits unsigned when each half is split back into two chars.
                block[0] = (blockCipherResponse.left ushr 16).toChar()
                block[1] = blockCipherResponse.left.toChar()
                block[2] = (blockCipherResponse.right ushr 16).toChar()
                block[3] = blockCipherResponse.right.toChar()
                BlockCipher.schedule(keys)
                // Four chars are written from index * 2 onward, so blocks tile output only when
                // index grows by 2 per block.
                output[blockCipherResponse.index * 2] = block[0]
                output[blockCipherResponse.index * 2 + 1] = block[1]
                output[blockCipherResponse.index * 2 + 2] = block[2]
                output[blockCipherResponse.index * 2 + 3] = block[3]
                // The resolved helper advances blockCipherResponse.index.
                try {
                    var method: Any? = ReflectionCache.lookup(-1112987834)
                    if (method == null) {
                        val keyChar = TextUtils.indexOf("", "", 0).toChar()
                        val offset = 279 - ExpandableListView.getPackedPositionForChild(0, 0).sign
                        val minVolume = AudioTrack.getMinVolume()
                        val count = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5
                        val high: Byte = 0
                        val low = high
                        method = ReflectionCache.resolve(keyChar, offset, count, -1901922897, false, decodeString(high.toInt(), low.toInt(), low.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, blockCipherResponse, blockCipherResponse)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // i must not exceed intArray.size * 2, or String throws
            // StringIndexOutOfBoundsException.
            out[0] = String(output, 0, i)
        }
    }
}

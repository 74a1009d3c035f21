/*
 * Wraps a JoinStep3CEOAddFileViewModel receiver as a zero-argument function reference. The name
 * and signature strings it passes to FunctionReferenceImpl are built during construction by
 * decrypt. decrypt first runs each key word through a method fetched via ReflectionCache. It then
 * processes the encoded ints two at a time over sixteen rounds, writing four chars per pair into a
 * buffer that is cut to the requested length. invoke forwards to callTarget, which hands the
 * receiver to the view model's static dispatch. The companion's state counters are shared by every
 * instance and change on each call.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3addfile.JoinStep3CEOAddFileViewModel

/**
 * Bound function reference to a method of [JoinStep3CEOAddFileViewModel].
 * The referenced method's name and signature are stored encrypted and decrypted on construction.
 */
internal class JoinStep3CEOAddFileAction(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    JoinStep3CEOAddFileViewModel::class.java,
    run {
        val encoded = intArrayOf()
        /**
         * A tap timeout below 65536 ms shifts to 0, so the requested name length is 36.
         */
        val length = 36 - (ViewConfiguration.getTapTimeout() shr 16)
        val result = arrayOfNulls<Any>(1)
        /**
         * decrypt writes its string into result[0], and the string is interned before being passed
         * to the superclass.
         */
        decrypt(encoded, length, result)
        (result[0] as String).intern()
    },
    run {
        val encoded = intArrayOf()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // A zero quarter-second count converts to 0.0, which gives a sign term of 0 and a
        // signature length of 39.
        val length = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 39
        val result = arrayOfNulls<Any>(1)
        decrypt(encoded, length, result)
        (result[0] as String).intern()
    },
    0,
), Function0<Any?> {

    // These counters are rewritten on every decrypt, callTarget and invoke call, so their values
    // depend on the order of all earlier calls in the process.
    companion object {
        private val encodedData: ByteArray = byteArrayOf()
        /**
         * keyLength and 3 is 1, so the later decode calls receive high 1 and low 0.
         */
        private val keyLength: Int = 109
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var stateD: Int = 0
        private var stateC: Int = 1
        private var keyWords: IntArray? = intArrayOf()

        /** Feistel-style decryption of [data] into a string of [length] characters, stored in `result[0]`. */
        private fun decrypt(data: IntArray, length: Int, result: Array<Any?>) {
            val zero = 2 % 2
            val cipher = BlockCipher()
            val chars = CharArray(4)
            val output = CharArray(data.size * 2)
            // In the first pass each key word goes through a reflected int-to-int method, and the
            // results go into a new array. keyWords itself is left unchanged.
            var keys = keyWords
            if (keys != null) {
                val step = stateA + 97
                stateB = step % 128
                val parity = step % 2
                val size = keys.size
                val decoded = IntArray(size)
                for (index in 0 until size) {
                    val innerStep = stateA + 87
                    stateB = innerStep % 128
                    val innerParity = innerStep % 2
                    val word = keys[index]
                    val value = try {
                        val args = arrayOf<Any?>(word)
                        // The cache is checked first. The load arguments are computed only when
                        // the cache has no entry.
                        var method: Any? = ReflectionCache.getFound(1869716954)
                        if (method == null) {
                            val seed = ((ViewConfiguration.getEdgeSlop() shr 16) + 26618).toChar()
                            val start = (ViewConfiguration.getScrollBarSize() shr 8) + 260
                            val count = 53 - AndroidCharacter.getMirror('0').code
                            val high = (keyLength and 3).toByte()
                            val low = (high - 1).toByte()
                            method = ReflectionCache.load(
                                seed, start, count, 1551519539, false,
                                decode(high.toInt(), low.toInt(), low.toShort()),
                                arrayOf<Class<*>>(Int::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception, so the cause is rethrown so
                        // callers see the original error. The wrapper itself is rethrown only when
                        // it has no cause.
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                }
                keys = decoded
            }
            // keyCount comes from the first pass, but the words copied below come from the second
            // pass, which re-reads keyWords. Both passes have keyWords.size entries.
            val keyCount = keys!!.size
            val keyCopy = IntArray(keyCount)
            var sourceKeys = keyWords
            if (sourceKeys != null) {
                val step = stateB + 25
                stateA = step % 128
                val size: Int
                val decoded: IntArray
                var index: Int
                // An odd step starts this pass at index 1, which leaves decoded[0] at zero.
                if (step % 2 != 0) {
                    size = sourceKeys.size
                    decoded = IntArray(size)
                    index = 1
                } else {
                    size = sourceKeys.size
                    decoded = IntArray(size)
                    index = 0
                }
                while (index < size) {
                    val innerStep = stateA + 3
                    stateB = innerStep % 128
                    if (innerStep % 2 == 0) {
                        val word = sourceKeys[index]
                        val value = try {
                            val args = arrayOf<Any?>(word)
                            var method: Any? = ReflectionCache.getFound(1869716954)
                            if (method == null) {
                                val seed = (KeyEvent.getModifierMetaStateMask().toByte() + 26619).toChar()
                                val start = View.MeasureSpec.getSize(0) + 260
                                val count = KeyEvent.keyCodeFromString("") + 5
                                val high = (keyLength and 3).toByte()
                                val low = (high - 1).toByte()
                                method = ReflectionCache.load(
                                    seed, start, count, 1551519539, false,
                                    decode(high.toInt(), low.toInt(), low.toShort()),
                                    arrayOf<Class<*>>(Int::class.java),
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                        index /= 0
                        continue
                    }
                    val word = sourceKeys[index]
                    val value = try {
                        val args = arrayOf<Any?>(word)
                        var method: Any? = ReflectionCache.getFound(1869716954)
                        if (method == null) {
                            val seed = (26618 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                            val start = KeyEvent.getDeadChar(0, 0) + 260
                            val count = TextUtils.getOffsetAfter("", 0) + 5
                            val high = (keyLength and 3).toByte()
                            val low = (high - 1).toByte()
                            method = ReflectionCache.load(
                                seed, start, count, 1551519539, false,
                                decode(high.toInt(), low.toInt(), low.toShort()),
                                arrayOf<Class<*>>(Int::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // On this path each decoded word is stored and the index moves by one.
                    decoded[index] = value
                    index++
                }
                sourceKeys = decoded
            }
            // keyCopy is the working key schedule for every block. It is separate from keyWords,
            // so reversing it never touches the shared array.
            System.arraycopy(sourceKeys, 0, keyCopy, 0, keyCount)
            cipher.index = 0
            val step = stateB + 105
            stateA = step % 128
            val parity = step % 2
            // The loop never advances cipher.index itself. Progress depends on the method invoked
            // at the end of each block, which receives cipher.
            while (cipher.index < data.size) {
                // Splitting into 16-bit chars and rejoining leaves each int unchanged. For
                // example, 0x00410042 becomes chars 0x0041 and 0x0042, and left is again
                // 0x00410042.
                chars[0] = (data[cipher.index] shr 16).toChar()
                chars[1] = data[cipher.index].toChar()
                chars[2] = (data[cipher.index + 1] shr 16).toChar()
                chars[3] = data[cipher.index + 1].toChar()
                cipher.left = (chars[0].code shl 16) + chars[1].code
                cipher.right = (chars[2].code shl 16) + chars[3].code
                // reverseKeys is called once before the rounds and once after each block's output
                // is written, so the two calls pair up for every block.
                BlockCipher.reverseKeys(keyCopy)
                var round = 0
                while (round < 16) {
                    // Each round XORs left with the round key, mixes it, and gets the new right
                    // half from the reflected method. The old right half becomes the new left
                    // half.
                    cipher.left = cipher.left xor keyCopy[round]
                    val mixed = BlockCipher.mix(cipher.left)
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = cipher
                        args[2] = cipher
                        args[1] = mixed
                        args[0] = cipher
                        var method: Any? = ReflectionCache.getFound(109855307)
                        if (method == null) {
                            val seed = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                            val start = Color.green(0) + 559
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = ReflectionCache.load(
                                seed, start,
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 4,
                                898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Standard Feistel update: the halves rotate, and the round result becomes the
                    // new right half.
                    cipher.left = cipher.right
                    cipher.right = value
                    round++
                    val roundStep = stateB + 67
                    stateA = roundStep % 128
                    val roundParity = roundStep % 2
                }
                // Swapping back undoes the final round's rotation before keys 16 and 17 are
                // applied.
                val swap = cipher.left
                cipher.left = cipher.right
                cipher.right = swap
                cipher.right = cipher.right xor keyCopy[16]
                cipher.left = cipher.left xor keyCopy[17]
                val left = cipher.left
                val right = cipher.right
                // ushr keeps the high halves unsigned, so a negative half such as 0xFFFF0000 still
                // yields char 0xFFFF.
                chars[0] = (cipher.left ushr 16).toChar()
                chars[1] = cipher.left.toChar()
                chars[2] = (cipher.right ushr 16).toChar()
                chars[3] = cipher.right.toChar()
                BlockCipher.reverseKeys(keyCopy)
                // Each block of two ints fills four chars starting at cipher.index * 2, which is
                // why output holds data.size * 2 chars.
                output[cipher.index * 2] = chars[0]
                output[cipher.index * 2 + 1] = chars[1]
                output[cipher.index * 2 + 2] = chars[2]
                output[cipher.index * 2 + 3] = chars[3]
                try {
                    val args = arrayOf<Any?>(cipher, cipher)
                    var method: Any? = ReflectionCache.getFound(-1112987834)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val seed = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                        val start = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 280
                        val count = Color.rgb(0, 0, 0) + 16777221
                        val high = 0.toByte()
                        val low = high
                        method = ReflectionCache.load(
                            seed, start, count, -1901922897, false,
                            decode(high.toInt(), low.toInt(), low.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so any trailing chars from the last block are
            // dropped. A 36-char name needs at least 18 ints of data.
            result[0] = String(output, 0, length)
        }

        /**
         * Builds 1 - 2 * second bytes. The first byte is 122 - first * 54, and each later byte
         * subtracts the next source byte, starting just after position 3 - 2 * third. Each byte
         * becomes one char.
         */
        private fun decode(first: Int, second: Int, third: Short): String {
            val doubled = second * 2
            var current = 122 - first * 54
            var position = 3 - third * 2
            val source = encodedData
            // When second is 0 this buffer holds one byte, and the loop returns after its first
            // write without reading source.
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = -1
            if (source == null) {
                current = position + -last
            }
            while (true) {
                index++
                out[index] = current.toByte()
                if (index == last) {
                    // Each byte becomes one character with a zero high byte
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                position++
                current += -source[position]
            }
        }
    }

    fun callTarget() {
        val zero = 2 % 2
        // stateD is set from stateC plus 69, and its parity selects which path runs.
        val step = stateC + 69
        stateD = step % 128
        if (step % 2 == 0) {
            // The cast throws ClassCastException if the bound receiver is not a
            // JoinStep3CEOAddFileViewModel.
            val args = arrayOf<Any?>(receiver as JoinStep3CEOAddFileViewModel)
            val read = DispatchKeys.read()
            val read1 = DispatchKeys.read()
            val read2 = DispatchKeys.read()
            // The argument list reads DispatchKeys a fourth time, after read, read1 and read2, and
            // the reads go to dispatch in a permuted order. Changing the order of the reads
            // changes which value lands in which parameter.
            JoinStep3CEOAddFileViewModel.dispatch(args, 481270307, DispatchKeys.read(), read, read2, -481270301, read1)
            val nextStep = stateD + 77
            // Only this path advances stateC, from stateD plus 77.
            stateC = nextStep % 128
            val parity = nextStep % 2
            return
        }
        val args = arrayOf<Any?>(receiver as JoinStep3CEOAddFileViewModel)
        val read = DispatchKeys.read()
        val read1 = DispatchKeys.read()
        val read2 = DispatchKeys.read()
        JoinStep3CEOAddFileViewModel.dispatch(args, 481270307, DispatchKeys.read(), read, read2, -481270301, read1)
        throw NullPointerException()
    }

    // Called through Function0. It updates the shared stateD and then runs callTarget, which does
    // the actual dispatch.
    override fun invoke() {
        val zero = 2 % 2
        val step = stateC + 85
        stateD = step % 128
        val parity = step % 2
        callTarget()
        val unit = Unit
        if (parity != 0) {
            val divisor = 0
            val trap = 48 / divisor
        }
        return unit
    }
}

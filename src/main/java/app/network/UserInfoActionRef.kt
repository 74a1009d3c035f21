/*
 * Adapts a GlobalJoinUserInfoViewModel receiver into a no-argument Kotlin function: invoke
 * forwards to invokeTarget, which wraps the receiver in an argument array and passes it to the
 * view model's static dispatch. The name and signature strings given to FunctionReferenceImpl are
 * produced at construction by decodeName. decodeName runs decryptToString, which derives round
 * keys from blockKeys through a reflectively resolved int transform and then turns pairs of ints
 * into chars with a 16-round Feistel loop. The companion counters counterA/counterB and
 * stateIndex/stateStep are shared by every instance and are updated modulo 128; in invokeTarget
 * and decryptToString their parity picks which code path runs.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.random.URandomKt
import net.dravonix.ssmarket.feature.common.join.presentation.global.userinfo.GlobalJoinUserInfoViewModel
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Passes arity 0 and flags 0 to FunctionReferenceImpl together with the bound receiver, the owner
 * class and the decoded name and signature; arity 0 matches Function0<Unit>. The length arguments
 * are computed from platform helper calls on constant inputs.
 */
internal class UserInfoActionRef(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        GlobalJoinUserInfoViewModel::class.java,
        decodeName(intArrayOf(), 13 - Color.blue(0)),
        decodeName(intArrayOf(), 15 - ImageFormat.getBitsPerPixel(0)),
        0
    ),
    Function0<Unit> {

    /**
     * Sets counterA from counterB and branches on parity. With the initial counterB of 1, step is
     * 108, so counterA becomes 108 and the first branch runs. Both branches send the receiver to
     * dispatch with the same two int constants.
     */
    fun invokeTarget() {
        val unused = 2 % 2
        val step = counterB + 107
        counterA = step % 128
        if (step % 2 == 0) {
            // The cast throws ClassCastException if the bound receiver is not a
            // GlobalJoinUserInfoViewModel.
            val args = arrayOf<Any?>(receiver as GlobalJoinUserInfoViewModel)
            // first and second are read before the two inline reads, because Kotlin evaluates
            // arguments left to right. They are then passed last, in swapped order.
            val first = URandomKt.read()
            val second = URandomKt.read()
            GlobalJoinUserInfoViewModel.dispatch(
                URandomKt.read(), URandomKt.read(), args, 1053909909, -1053909905,
                second, first
            )
            // counterA is recomputed from counterB + 11. With counterB still 1 this is 12, which
            // is even, so the method returns.
            val next = counterB + 11
            counterA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        val args = arrayOf<Any?>(receiver as GlobalJoinUserInfoViewModel)
        val first = URandomKt.read()
        val second = URandomKt.read()
        GlobalJoinUserInfoViewModel.dispatch(
            URandomKt.read(), URandomKt.read(), args, 1053909909, -1053909905, second,
            first
        )
        throw NullPointerException()
    }

    /**
     * Called through Function0. Sets counterA from counterB + 67, which is 68 from the initial
     * state, before delegating. parity is captured before the call, so invokeTarget's own counter
     * writes do not change it.
     */
    override fun invoke() {
        val unused = 2 % 2
        val step = counterB + 67
        counterA = step % 128
        val parity = step % 2
        invokeTarget()
        if (parity != 0) {
            val failure = 79 / 0
        }
    }

    /**
     * Companion state is shared by all instances and holds values in 0..127 once updated, since
     * each update takes a non-negative sum modulo 128.
     */
    companion object {
        /**
         * Byte table read by decodeString. The starting index depends on its offset argument.
         */
        private val keyBytes = byteArrayOf()
        private val seedMask = 31
        /**
         * stateIndex and stateStep are each set from the other plus a constant, modulo 128, inside
         * decryptToString.
         */
        private var stateIndex = 0
        private var stateStep = 1
        private var counterA = 0
        private var counterB = 1
        /**
         * Source words for the round keys. Each word passes through the reflective int transform
         * before it is used.
         */
        private var blockKeys = intArrayOf()

        /**
         * Decodes into a one-element holder and interns the result, so equal names share one
         * pooled String instance.
         */
        private fun decodeName(codes: IntArray, length: Int): String {
            val out = arrayOfNulls<Any>(1)
            decryptToString(codes, length, out)
            return (out[0] as String).intern()
        }

        // Decrypts the given blocks with the round keys and stores the first `length` chars in out[0].
        private fun decryptToString(codes: IntArray, length: Int, out: Array<Any?>) {
            val unused = 2 % 2
            val cipher = BlockCipher()
            val work = CharArray(4)
            val chars = CharArray(codes.size * 2)
            // First pass: step is stateIndex + 39. From the initial 0 this gives 39, which is odd,
            // so i starts at 0. An even step starts at 1 and leaves decoded[0] at 0.
            var keys = blockKeys
            if (keys != null) {
                val step = stateIndex + 39
                stateStep = step % 128
                val count: Int
                val decoded: IntArray
                var i: Int
                if (step % 2 == 0) {
                    count = keys.size
                    decoded = IntArray(count)
                    i = 1
                } else {
                    count = keys.size
                    decoded = IntArray(count)
                    i = 0
                }
                while (i < count) {
                    val key = keys[i]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        // The transform is fetched from MethodRegistry by integer id. When lookup
                        // yields null, resolve is called with a char, start, size, the id, a flag,
                        // a descriptor from decodeString and the single int parameter type.
                        var method = MethodRegistry.lookup(1869716954)
                        if (method == null) {
                            val c = (26618 - Color.argb(0, 0, 0, 0)).toChar()
                            val start = ExpandableListView.getPackedPositionGroup(0L) + 260
                            val size = 5 - View.getDefaultSize(0, 0)
                            val b: Byte = 0
                            val b1: Byte = b
                            method = MethodRegistry.resolve(
                                c, start, size, 1551519539, false,
                                decodeString(b.toInt(), b1, (b1 + 1).toByte().toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (throwable: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception, and the throwable itself is thrown when there is no cause.
                        throw throwable.cause ?: throwable
                    }
                    decoded[i] = value
                    i++
                }
                keys = decoded
            }
            // count is blockKeys.size, taken from the first pass, so the arraycopy below copies
            // the whole second-pass array.
            val count = keys.size
            val roundKeys = IntArray(count)
            // The second pass transforms blockKeys again, and these values become the round keys.
            // Afterwards stateIndex becomes (stateStep + 55) % 128: 39 + 55 = 94 on the first
            // call, so the next call's step is 133 and stateStep becomes 5.
            var source = blockKeys
            if (source != null) {
                val sourceCount = source.size
                val decoded = IntArray(sourceCount)
                for (i in 0 until sourceCount) {
                    val key = source[i]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = MethodRegistry.lookup(1869716954)
                        if (method == null) {
                            val c = (26618 - TextUtils.indexOf("", "", 0)).toChar()
                            val start = 260 - KeyEvent.normalizeMetaState(0)
                            val size = TextUtils.indexOf("", '0') + 6
                            val b: Byte = 0
                            val b1: Byte = b
                            method = MethodRegistry.resolve(
                                c, start, size, 1551519539, false,
                                decodeString(b.toInt(), b1, (b1 + 1).toByte().toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                    decoded[i] = value
                }
                val step = stateStep + 55
                stateIndex = step % 128
                val parity = step % 2
                source = decoded
            }
            // roundKeys is a fresh array, so the shuffleKeys calls reorder this copy and leave
            // blockKeys untouched.
            System.arraycopy(source, 0, roundKeys, 0, count)
            cipher.position = 0
            // Each pass decodes the two ints at codes[position] and codes[position + 1], so an
            // odd-sized codes array reads past its end. Inside this loop cipher.position changes
            // only through the reflective calls that receive cipher.
            while (cipher.position < codes.size) {
                // Each int splits into a high and a low 16-bit char. For example, 0x00410042 gives
                // 0x0041 and 0x0042, and the shl 16 plus addition below rebuilds 0x00410042.
                // toChar keeps only 16 bits, so the sign fill of shr does not matter.
                work[0] = (codes[cipher.position] shr 16).toChar()
                work[1] = codes[cipher.position].toChar()
                work[2] = (codes[cipher.position + 1] shr 16).toChar()
                work[3] = codes[cipher.position + 1].toChar()
                cipher.left = (work[0].code shl 16) + work[1].code
                cipher.right = (work[2].code shl 16) + work[3].code
                BlockCipher.shuffleKeys(roundKeys)
                // Sixteen Feistel rounds. left is XORed with roundKeys[i], roundFunction mixes it,
                // the reflective call yields the new right half and the halves rotate. Together
                // with the final step this needs at least 18 round keys.
                for (i in 0 until 16) {
                    cipher.left = cipher.left xor roundKeys[i]
                    val mixed = BlockCipher.roundFunction(cipher.left)
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = cipher
                        args[2] = cipher
                        args[1] = mixed
                        args[0] = cipher
                        var method = MethodRegistry.lookup(109855307)
                        if (method == null) {
                            method = MethodRegistry.resolve(
                                Color.blue(0).toChar(), 558 - ImageFormat.getBitsPerPixel(0),
                                5 - (ViewConfiguration.getTouchSlop() shr 8), 898076834, false, "",
                                arrayOf<Class<*>>(
                                    Any::class.java, Int::class.javaPrimitiveType!!,
                                    Any::class.java, Any::class.java
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                    cipher.left = cipher.right
                    cipher.right = value
                }
                // Undoes the last rotation, then XORs the halves with roundKeys[16] and
                // roundKeys[17].
                val swapped = cipher.left
                cipher.left = cipher.right
                cipher.right = swapped
                cipher.right = cipher.right xor roundKeys[16]
                cipher.left = cipher.left xor roundKeys[17]
                val finalLeft = cipher.left
                val finalRight = cipher.right
                work[0] = (cipher.left ushr 16).toChar()
                work[1] = cipher.left.toChar()
                work[2] = (cipher.right ushr 16).toChar()
                work[3] = cipher.right.toChar()
                // shuffleKeys runs before and after each block, so the key order seen by the next
                // block depends on both calls.
                BlockCipher.shuffleKeys(roundKeys)
                // The block at position p fills chars[2p..2p+3]. For example, p = 2 writes chars 4
                // through 7, which stays within the codes.size * 2 slots.
                chars[cipher.position * 2] = work[0]
                chars[cipher.position * 2 + 1] = work[1]
                chars[cipher.position * 2 + 2] = work[2]
                chars[cipher.position * 2 + 3] = work[3]
                try {
                    val args = arrayOf<Any?>(cipher, cipher)
                    // Hands the cipher state to a two-argument method resolved by id -1901922897
                    // when it is not already registered.
                    var method = MethodRegistry.lookup(-1112987834)
                    if (method == null) {
                        val c = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val start = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 280
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val size = 5 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                        val b: Byte = 0
                        val b1: Byte = b
                        method = MethodRegistry.resolve(
                            c, start, size, -1901922897, false,
                            decodeString(b.toInt(), b1, b1.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
            }
            // Keeps only the first length chars. length must not exceed codes.size * 2, or the
            // String constructor throws IndexOutOfBoundsException.
            out[0] = String(chars, 0, length)
        }

        /**
         * Writes len + 1 bytes, where len = length * 2. The first byte is seed = 122 - delta * 54,
         * and each later byte is the previous seed minus keyBytes[value]. value starts at 4 -
         * offset * 4 and rises by one per read. For example, length 1 with offset 0 writes three
         * bytes and reads keyBytes[4] and keyBytes[5]; delta 2 gives a first seed of 14.
         */
        private fun decodeString(offset: Int, length: Byte, delta: Short): String {
            val len = length * 2
            val mask = keyBytes
            var seed = 122 - delta * 54
            var value = 4 - offset * 4
            val buffer = ByteArray(len + 1)
            var i: Int
            if (mask == null) {
                var next = value
                next++
                i = 0
                seed = -value + len
                value = next
            } else {
                i = 0
            }
            while (true) {
                buffer[i] = seed.toByte()
                val nextIndex = i + 1
                // Stops right after writing buffer[len], so every slot is filled. toByte keeps the
                // low 8 bits, so a seed of 300 stores 44.
                if (i == len) {
                    // The deprecated String(byte[], int hibyte) constructor turns each byte,
                    // masked to 0..255, into a char whose high byte is 0 here.
                    return java.lang.String(buffer, 0).toString()
                }
                val b = mask[value]
                value++
                i = nextIndex
                seed = -b + seed
            }
        }
    }
}

/*
 * Adapts a GlobalJoinUserInfoViewModel receiver into a one-argument String function whose invoke
 * hands the text to the view model's updateInput. At construction, decodeName supplies the
 * function name and signature to FunctionReferenceImpl by running decryptToString. decryptToString
 * transforms blockKeys into round keys through a reflectively resolved int method, then passes
 * each pair of input ints through a 16-round Feistel loop and splits the result into four chars.
 * All instances share the companion fields: invoke and invokeTarget update counterA and counterB
 * alternately, and decryptToString updates stateIndex and stateStep, each modulo 128.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.userinfo.GlobalJoinUserInfoViewModel

/**
 * Passes arity 1 to FunctionReferenceImpl, matching Function1<String, Unit>. The name and
 * signature lengths are derived from ViewConfiguration timeouts shifted right by 16.
 */
internal class UserInfoTextRef(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        GlobalJoinUserInfoViewModel::class.java,
        decodeName(intArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 11),
        decodeName(intArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 32),
        0
    ),
    Function1<String, Unit> {

    /**
     * Called through Function1. The counters chain across both methods; from the initial state
     * counterA becomes 74, invokeTarget sets counterB to 43 and counterA to 110, and this method
     * finally sets counterB to (110 + 95) % 128 = 77.
     */
    override fun invoke(s: String) {
        val unused = 2 % 2
        val step = counterB + 73
        counterA = step % 128
        val parity = step % 2
        invokeTarget(s)
        val next = counterA + 95
        counterB = next % 128
        val nextParity = next % 2
    }

    /**
     * The cast throws ClassCastException for a receiver of another type. If updateInput throws,
     * counterB keeps the value set just before it and counterA is not updated.
     */
    fun invokeTarget(s: String) {
        val unused = 2 % 2
        val step = counterA + 97
        counterB = step % 128
        val parity = step % 2
        (receiver as GlobalJoinUserInfoViewModel).updateInput(s)
        val next = counterB + 67
        counterA = next % 128
        val nextParity = next % 2
    }

    /**
     * Companion state is shared by every instance and updated modulo 128, so it stays in 0..127
     * once written.
     */
    companion object {
        /**
         * Byte table read by decodeString, starting one past offset + 4.
         */
        private val keyBytes = byteArrayOf()
        private val seedMask = 144
        private var stateIndex = 0
        private var stateStep = 1
        private var counterA = 0
        private var counterB = 1
        /**
         * Source words for the round keys. Both passes in decryptToString transform them through
         * the reflective int method.
         */
        private var blockKeys = intArrayOf()

        /**
         * Decodes into a one-element holder and interns the result, so equal names share one
         * pooled String.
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
            var keys = blockKeys
            // stateStep is written twice from the same base + 111, so both writes agree. From an
            // initial stateIndex of 0 this gives 111.
            if (keys != null) {
                val base = stateIndex
                val firstStep = base + 111
                stateStep = firstStep % 128
                val firstParity = firstStep % 2
                val count = keys.size
                val decoded = IntArray(count)
                val secondStep = base + 111
                stateStep = secondStep % 128
                val secondParity = secondStep % 2
                var i = 0
                while (i < count) {
                    // step is stateStep + 73. With stateStep at 111 this is 184, which is even, so
                    // the lower branch runs, increments i and stores 56 in stateIndex.
                    val step = stateStep + 73
                    stateIndex = step % 128
                    if (step % 2 != 0) {
                        // This branch and the lower one look up the same id and pass resolve the
                        // same id and int parameter type. They differ in the platform calls used
                        // to compute char, start and size.
                        val key = keys[i]
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            var method = MethodRegistry.lookup(1869716954)
                            if (method == null) {
                                val c = (Color.blue(0) + 26618).toChar()
                                val start = KeyEvent.getModifierMetaStateMask().toByte() + 261
                                val size = 5 - Color.blue(0)
                                val b: Byte = 1
                                val b1 = (b - 1).toByte()
                                method = MethodRegistry.resolve(
                                    c, start, size, 1551519539, false,
                                    decodeString(b.toShort(), b1, (b1 - 1).toByte().toShort()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (throwable: Throwable) {
                            // Rethrows the exception wrapped by Method.invoke's
                            // InvocationTargetException, or the throwable itself if it has no
                            // cause.
                            throw throwable.cause ?: throwable
                        }
                        decoded[i] = value
                        continue
                    }
                    val key = keys[i]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = MethodRegistry.lookup(1869716954)
                        if (method == null) {
                            val c = (View.MeasureSpec.makeMeasureSpec(0, 0) + 26618).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val start = 261 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                            val size = ExpandableListView.getPackedPositionChild(0L) + 6
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            method = MethodRegistry.resolve(
                                c, start, size, 1551519539, false,
                                decodeString(b.toShort(), b1, (b1 - 1).toByte().toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                    decoded[i] = value
                    i++
                }
                keys = decoded
            }
            // count equals blockKeys.size, so the arraycopy below copies the whole second-pass
            // array into roundKeys.
            val count = keys.size
            val roundKeys = IntArray(count)
            // The second pass transforms blockKeys again, and its results, not the first pass's,
            // become the round keys.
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
                            val c = (26618 - TextUtils.getOffsetBefore("", 0)).toChar()
                            val start = 260 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            val size = View.MeasureSpec.getMode(0) + 5
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            method = MethodRegistry.resolve(
                                c, start, size, 1551519539, false,
                                decodeString(b.toShort(), b1, (b1 - 1).toByte().toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                    decoded[i] = value
                }
                source = decoded
            }
            // roundKeys is a fresh copy, so shuffleKeys reorders it without touching blockKeys.
            System.arraycopy(source, 0, roundKeys, 0, count)
            cipher.position = 0
            // Each iteration decodes codes[position] and codes[position + 1]. cipher.position
            // changes here only through the reflective calls that receive cipher. stateStep is
            // refreshed from stateIndex + 5 on every block.
            while (cipher.position < codes.size) {
                val step = stateIndex + 5
                stateStep = step % 128
                val parity = step % 2
                // Splits each int into high and low 16-bit chars. For example, 0x00410042 becomes
                // 0x0041 and 0x0042, and the shl 16 plus addition rebuilds the int.
                work[0] = (codes[cipher.position] shr 16).toChar()
                work[1] = codes[cipher.position].toChar()
                work[2] = (codes[cipher.position + 1] shr 16).toChar()
                work[3] = codes[cipher.position + 1].toChar()
                cipher.left = (work[0].code shl 16) + work[1].code
                cipher.right = (work[2].code shl 16) + work[3].code
                BlockCipher.shuffleKeys(roundKeys)
                // Sixteen rounds. left is XORed with roundKeys[i], roundFunction mixes it, the
                // reflective four-argument call returns the new right half and the halves rotate.
                // Round keys 0 through 17 must exist.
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
                                (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                559 - (ViewConfiguration.getTouchSlop() shr 8),
                                4 - TextUtils.lastIndexOf("", '0'), 898076834, false, "",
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
                // Reverses the final rotation, then XORs the halves with roundKeys[16] and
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
                // Reshuffles after each block as well as before it, so every block sees a key
                // order produced by the earlier shuffles.
                BlockCipher.shuffleKeys(roundKeys)
                // The block at position p fills chars[2p..2p+3]. For example, p = 4 writes chars 8
                // through 11.
                chars[cipher.position * 2] = work[0]
                chars[cipher.position * 2 + 1] = work[1]
                chars[cipher.position * 2 + 2] = work[2]
                chars[cipher.position * 2 + 3] = work[3]
                try {
                    val args = arrayOf<Any?>(cipher, cipher)
                    // Passes the cipher state twice to a method resolved by id -1901922897 when
                    // lookup yields null.
                    var method = MethodRegistry.lookup(-1112987834)
                    if (method == null) {
                        val c = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                        val start = (android.os.Process.myTid() shr 22) + 280
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val size = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 5
                        val b: Byte = 0
                        val b1: Byte = b
                        method = MethodRegistry.resolve(
                            c, start, size, -1901922897, false,
                            decodeString(b.toShort(), b1, (b1 - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
            }
            // Truncates to length chars. Values above codes.size * 2 make the String constructor
            // throw IndexOutOfBoundsException.
            out[0] = String(chars, 0, length)
        }

        /**
         * Fills len = length * 4 + 1 bytes. The first byte is 122 - delta * 54, and each later
         * byte subtracts keyBytes[value] from the previous seed. value is incremented before each
         * read, so the first read is keyBytes[offset + 5]. For example, length 1 with offset 0
         * writes five bytes from indices 5 through 8.
         */
        private fun decodeString(delta: Short, length: Byte, offset: Short): String {
            val len = length * 4 + 1
            var seed = 122 - delta * 54
            val mask = keyBytes
            var value = offset + 4
            val buffer = ByteArray(len)
            var i: Int
            if (mask == null) {
                seed += -value
                i = 0
            } else {
                i = 0
            }
            while (true) {
                val nextIndex = i + 1
                buffer[i] = seed.toByte()
                // Returns once the last slot is written. length 0 yields a single byte and reads
                // nothing from keyBytes. Each byte becomes a char whose high byte is 0.
                if (nextIndex == len) {
                    return java.lang.String(buffer, 0).toString()
                }
                value++
                seed += -mask[value]
                i = nextIndex
            }
        }
    }
}

/*
 * Adapts a JoinStep3CEOViewModel receiver into a one-argument String callback that forwards
 * through showError to the receiver's onError. The name and signature given to
 * FunctionReferenceImpl come from decryptString. It first turns each input char into a Long
 * through a reflectively loaded method and combines that Long with the companion's key. A second
 * pass then narrows the Longs back to chars. Guard counters in the companion are shared mutable
 * state whose parity chooses between branches in showError and decryptString.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel
import java.lang.reflect.Method

/**
 * Color.green(0) is 0, so the name seed is 38149. MotionEvent.axisFromString returns -1 for an
 * unknown label such as "", so the signature seed is 23857.
 */
internal class JoinStep3ErrorReference(receiver: Any?) : FunctionReferenceImpl(
    /* arity = */ 1,
    /* receiver = */ receiver,
    /* owner = */ JoinStep3CEOViewModel::class.java,
    /* name = */ decryptString(
        CharArray(0),
        Color.green(0) + 38149
    ).intern(),
    /* signature = */ decryptString(
        CharArray(0),
        23856 - MotionEvent.axisFromString("")
    ).intern(),
    /* flags = */ 0,
), (String) -> Unit {
    /**
     * guardD is never written in this file and stays 1, so first is 62, which is even, and only
     * the plain onError call runs. guardC then becomes 96.
     */
    fun showError(p0: String) {
        val first = guardD + 61
        guardC = first % 128
        if (first % 2 != 0) {
            (receiver as JoinStep3CEOViewModel).onError(p0)
            throw NullPointerException()
        }
        (receiver as JoinStep3CEOViewModel).onError(p0)
        guardC = (guardD + 95) % 128
    }

    /**
     * Each call sets guardC from guardD before and after showError: with guardD = 1 it becomes 100
     * and then 40. The value that showError writes is overwritten by the second step.
     */
    override fun invoke(
        p1: String
) {
        guardC = (guardD + 99) % 128
        showError(p1)
        guardC = (guardD + 39) % 128
    }

    
    private companion object {
        /**
         * The seed is stored in fd.key before any reflective call receives fd. The first loop
         * fills ls with one Long per char, and the second loop narrows ls into chars. In both
         * loops, fd.index moves only through the reflective call that takes (fd, fd).
         */
        private fun decryptString(cs: CharArray, seed: Int): String {
            val fd = DecodeState6()
            fd.key = seed
            val length = cs.size
            val ls = LongArray(length)
            fd.index = 0
            while (fd.index < cs.size) {
                // guardB is only read in this file and stays 1, so step is 90, which is even. Each
                // char therefore takes the XOR branch, and guardA becomes 90.
                val step = guardB + 89
                guardA = step % 128
                // The index is saved first because the reflective calls receive fd and the result
                // must be stored at the position that was read.
                val i2 = fd.index
                val args = arrayOf<Any?>(cs[fd.index].code, fd, fd)
                if (step % 2 != 0) {
                    val l = try {
                        var method = ReflectionCache.find(-425555394)
                        if (method == null) {
                            // payloadLength 171 AND 5 is 1, so b = 1 and b1 = 0. decodeLiteral(1,
                            // 0, 0) then returns one char from the byte 116.
                            val b = (payloadLength and 5).toByte()
                            val b1 = (b - 1).toByte()
                            method = ReflectionCache.load(
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 21694).toChar(),
                                178 - TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5,
                                -710321961,
                                false,
                                decodeLiteral(b.toInt(), b1.toShort(), b1.toInt()),
                                arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The divisor works out to key + 8542186829820723176 = 2775874624469525223,
                    // which is positive and does not overflow a Long.
                    ls[i2] = l / (key - -8542186829820723176L)
                    try {
                        val args2 = arrayOf<Any?>(fd, fd)
                        var method = ReflectionCache.find(-820789072)
                        if (method == null) {
                            val zero: Byte = 0
                            method = ReflectionCache.load(
                                (TextUtils.getOffsetAfter("", 0) + 48806).toChar(),
                                240 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                53 - AndroidCharacter.getMirror('0').code,
                                -65531303,
                                false,
                                decodeLiteral(zero.toInt(), zero.toShort(), zero.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args2)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val l = try {
                        var method = ReflectionCache.find(-425555394)
                        if (method == null) {
                            val cpuTime = Process.getElapsedCpuTime()
                            val b = (payloadLength and 5).toByte()
                            val b1 = (b - 1).toByte()
                            method = ReflectionCache.load(
                                (cpuTime.compareTo(0L) + 21693).toChar(),
                                178 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                5 - Color.red(0),
                                -710321961,
                                false,
                                decodeLiteral(b.toInt(), b1.toShort(), b1.toInt()),
                                arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Every bit of the Long is XORed here, but only its low 16 bits survive the
                    // later toInt().toChar() narrowing.
                    ls[i2] = l xor (key xor -0x768bf1a9cc7bffe8L)
                    try {
                        val args2 = arrayOf<Any?>(fd, fd)
                        var method = ReflectionCache.find(-820789072)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val zero: Byte = 0
                            method = ReflectionCache.load(
                                (48806 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                TextUtils.getTrimmedLength("") + 240,
                                packedPosition.compareTo(0L) + 5,
                                -65531303,
                                false,
                                decodeLiteral(zero.toInt(), zero.toShort(), zero.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args2)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // fd.index is reset to 0 so the same reflective advance walks the positions again from
            // the start.
            val cs_dst = CharArray(length)
            fd.index = 0
            while (fd.index < cs.size) {
                guardA = (guardB + 57) % 128
                // toInt() followed by toChar() keeps the low 16 bits of each Long.
                cs_dst[fd.index] = ls[fd.index].toInt().toChar()
                // Advances the state to the next char
                try {
                    val args3 = arrayOf<Any?>(fd, fd)
                    var method = ReflectionCache.find(-820789072)
                    if (method == null) {
                        val zero: Byte = 0
                        method = ReflectionCache.load(
                            (48806 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 240,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 5,
                            -65531303,
                            false,
                            decodeLiteral(zero.toInt(), zero.toShort(), zero.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args3)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val s = String(cs_dst)
            // With guardB fixed at 1, last is 42, which is even, so the string is returned and
            // guardA becomes 42.
            val last = guardB + 41
            guardA = last % 128
            if (last % 2 != 0) {
                throw NullPointerException()
            }
            return s
        }

        /**
         * Produces third * 2 + 1 bytes, starting from first * 2 + 114 and adding one payloadBytes
         * byte per later position. The loop stops once i reaches the last index. Both callers pass
         * third = 0, so one byte is made and payloadBytes is not read: 116 for first = 1 and 114
         * for first = 0.
         */
        private fun decodeLiteral(first: Int, second: Short, third: Int): String {
            val bs: ByteArray? = payloadBytes
            var value = first * 2 + 114
            var pos = second * 3 + 4
            val last = third * 2
            val out = ByteArray(last + 1)
            var i: Int
            if (bs == null) {
                val start = pos
                pos++
                value = start + last
                i = 0
            } else {
                i = 0
            }

            while (true) {
                out[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    break
                }

                val b = bs!![pos]
                pos++
                value += b
                i = next
            }

            return java.lang.String(out, 0).toString()
        }

        private val payloadLength: Int = 171

        /**
         * key is read by both first-pass formulas and is never reassigned in this file.
         */
        private var key: Long = -5766312205351197953L

        private val payloadBytes = ByteArray(0)

        // Counters stepped on every call; their parity picks the branch taken
        private var guardA: Int = 0

        private var guardB: Int = 1

        private var guardC: Int = 0

        private var guardD: Int = 1
    }
}

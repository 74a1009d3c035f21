/*
 * Turns calls to a one-argument function into onStaffFlagChanged(Boolean) on a bound
 * JoinStep3StaffViewModel. invoke casts its argument to Boolean and hands it to applyFlag, which
 * casts the stored receiver and makes the call. The reference name and signature given to
 * FunctionReferenceImpl are built in the companion while the object is being constructed.
 * decryptChars turns a char array into a string using two Method objects fetched from
 * ReflectionCache by id, plus the keyValue and XOR_MASK pair. The companion's counters are shared
 * by every instance, and each call moves them by fixed offsets modulo 128.
 */
package app.network

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3StaffViewModel

/**
 * The receiver o is stored by FunctionReferenceImpl and cast back to JoinStep3StaffViewModel only
 * when applyFlag runs. A receiver of another type therefore fails with ClassCastException at call
 * time, not at construction.
 */
internal class StaffFlagApplier(o: Any?) :
    FunctionReferenceImpl(1, o, JoinStep3StaffViewModel::class.java, referenceName(), referenceSignature(), 0),
    Function1<Any?, Any?> {
    override operator fun invoke(o: Any?): Any {
        val i = 2 % 2
        // Worked trace of the first call: flagSlot starts at 1, so flagStep becomes 70. applyFlag
        // then sets flagSlot to 91 and afterwards to 3. The step below gives 121, which is odd, so
        // Unit is returned.
        val i2 = flagSlot + 69
        flagStep = i2 % 128
        val i3 = i2 % 2
        // A non-Boolean argument throws ClassCastException here, before applyFlag or the later
        // counter update runs.
        applyFlag(o as Boolean)
        val unit = Unit
        val i4 = flagStep + 51
        flagSlot = i4 % 128
        if (i4 % 2 != 0) {
            return unit
        }
        throw NullPointerException()
    }

    /**
     * Both branches call onStaffFlagChanged(z) on the receiver. The parity of flagStep + 21 only
     * decides which branch runs, e.g. 91 on the first call selects the second one.
     */
    fun applyFlag(z: Boolean) {
        val i = 2 % 2
        val i1 = flagStep + 21
        flagSlot = i1 % 128
        if (i1 % 2 == 0) {
            (receiver as JoinStep3StaffViewModel).onStaffFlagChanged(z)
            throw NullPointerException()
        }
        (receiver as JoinStep3StaffViewModel).onStaffFlagChanged(z)
        val i2 = flagStep + 61
        flagSlot = i2 % 128
        val i3 = i2 % 2
    }

    internal companion object Init {
        // 0x89740e5633840018 as a signed long
        private const val XOR_MASK: Long = -0x768bf1a9cc7bffe8L

        private const val encodedSeed: Int = 206

        private var slotA: Int = 0

        private var slotB: Int = 1

        private var flagSlot: Int = 1

        private var flagStep: Int = 0

        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * XORed with XOR_MASK in decryptChars to form one fixed key, which is applied to every
         * long the looked-up method returns.
         */
        private var keyValue: Long = 466659463797689461L

        /**
         * This runs inside the super constructor call, so it may only use companion members. The
         * sign of elapsedRealtime adds -1, 0 or 1 to 6310, and decryptChars stores the sum as
         * fd.value.
         */
        private fun referenceName(): String {
            val cs = charArrayOf()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val i = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 6310
            val os = arrayOfNulls<Any>(1)
            decryptChars(cs, i, os)
            // intern returns the pooled instance, so every construction passes the same String
            // object for equal text.
            return (os[0] as String).intern()
        }

        /**
         * Same scheme as referenceName, except that the seed is 17048 minus the sign of the zoom
         * controls timeout.
         */
        private fun referenceSignature(): String {
            val cs1 = charArrayOf()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val i1 = 17048 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
            val os1 = arrayOfNulls<Any>(1)
            decryptChars(cs1, i1, os1)
            return (os1[0] as String).intern()
        }

        /**
         * The string is returned through os[0], a one-slot out array, and always has exactly
         * cs.size characters. The first pass maps each char to a long, and the second keeps the
         * low 16 bits of each.
         */
        private fun decryptChars(
            cs: CharArray,
            flag: Int,
            os: Array<Any?>,
        ) {
            try {
                val i = 2 % 2
                val fd = CharDecodeState()
                fd.value = flag
                val length = cs.size
                val jArr = LongArray(length)
                fd.index = 0
                // This loop never increments fd.index itself. It ends only because the (fd, fd)
                // call below moves the index forward.
                while (fd.index < cs.size) {
                    val i1 = fd.index
                    val c = cs[fd.index]
                    val longValue: Long = try {
                        val os1 = arrayOfNulls<Any>(3)
                        os1[2] = fd
                        os1[1] = fd
                        os1[0] = c.code
                        ((ReflectionCache.lookup(-425555394) ?: run {
                            val c1 = (21694 - KeyEvent.getDeadChar(0, 0)).toChar()
                            val i2 = AndroidCharacter.getMirror('0').code + 130
                            val i3 = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 5
                            ReflectionCache.load(
                                c1, i2, i3,
                                -710321961,
                                false,
                                decodeLiteral(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                            )
                        }) as Method).invoke(null, *os1) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException. Rethrowing its cause lets callers see the
                        // original exception instead.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // keyValue xor XOR_MASK is the same for every char, so each slot holds the
                    // looked-up long XORed with one constant.
                    jArr[i1] = longValue xor (keyValue xor XOR_MASK)
                    try {
                        val os1 = arrayOf<Any?>(fd, fd)
                        ((ReflectionCache.lookup(-820789072) ?: run {
                            val c1 = ((ViewConfiguration.getTapTimeout() shr 16) + 48806).toChar()
                            val i2 = 239 - TextUtils.lastIndexOf("", '0', 0, 0)
                            // Color.green(0) is 0, so the last load argument here is 5.
                            val i3 = 5 - Color.green(0)
                            ReflectionCache.load(
                                c1, i2, i3,
                                -65531303,
                                false,
                                decodeLiteral(0, 0, 1),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }) as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val i2 = slotA + 113
                    slotB = i2 % 128
                    val i3 = i2 % 2
                }
                // fd.index is reset here because the first pass left it at or past cs.size.
                val cArr = CharArray(length)
                fd.index = 0
                val i4 = slotA + 97
                slotB = i4 % 128
                val i5 = i4 % 2
                while (true) {
                    if (fd.index >= cs.size) {
                        val s = String(cArr)
                        val i9 = slotA + 29
                        slotB = i9 % 128
                        val i10 = i9 % 2
                        os[0] = s
                        return
                    }
                    val i6 = slotA + 95
                    slotB = i6 % 128
                    val i7 = i6 % 2
                    // toInt().toChar() keeps only the low 16 bits, e.g. a long of 65601 yields
                    // char code 65.
                    cArr[fd.index] = jArr[fd.index].toInt().toChar()
                    try {
                        val os1 = arrayOf<Any?>(fd, fd)
                        ((ReflectionCache.lookup(-820789072) ?: run {
                            val c = (48806 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                            val i8 = View.resolveSize(0, 0) + 240
                            val i9 = 5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            ReflectionCache.load(
                                c, i8, i9,
                                -65531303,
                                false,
                                decodeLiteral(0, 0, 1),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }) as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            } catch (th: Throwable) {
                throw th
            }
        }

        /**
         * With i1 = 0 the output has one byte and i5 is 0, so the loop returns on its first pass
         * before it reads encodedBytes. For (0, 0, s) the result is the single byte 116 - 2s, e.g.
         * 114 for s = 1. encodedBytes is a non-null val, so the null branch is skipped.
         */
        private fun decodeLiteral(i: Int, i1: Int, s: Short): String {
            val i2 = i1 * 4
            val bs: ByteArray? = encodedBytes
            var i3 = 4 - i * 2
            var i4 = 116 - s * 2
            val bs1 = ByteArray(1 - i2)
            val i5 = 0 - i2
            var i6 = 0
            if (bs == null) {
                i4 = i3 + i4
                i3++
            }
            while (true) {
                bs1[i6] = i4.toByte()
                val i7 = i6 + 1
                if (i6 == i5) {
                    // each byte becomes the char with the same low 8 bits
                    return String(bs1, Charsets.ISO_8859_1)
                }
                i4 += bs!![i3]
                i3++
                i6 = i7
            }
        }
    }
}

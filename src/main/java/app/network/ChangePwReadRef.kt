/*
 * Wraps a call to ChangePwViewModel.onTransact() as a zero-argument Unit function reference bound
 * to a receiver object. The constructor passes the owner class and two strings built by decode,
 * which runs decryptStrings and interns the result. decryptStrings maps characters of a shared
 * table through methods fetched via ReflectionCache, then slices, optionally rotates, reverses and
 * shifts them. invoke hands off to read, which casts the bound receiver and calls onTransact. Both
 * update the companion counters stepA and stepB as they go.
 */
package app.network

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.login.presentation.changepw.ChangePwViewModel
import java.lang.reflect.Method

// ChangePwViewModel.onTransact()에 대한 함수 참조
internal class ChangePwReadRef(receiver: Any?) : FunctionReferenceImpl(
    0, receiver,
    ChangePwViewModel::class.java,
    decode(EMPTY_BYTES, intArrayOf()),
    decode(byteArrayOf(0, 1, 1, 1, 1, 1, 0, 0, 1, 1), intArrayOf()),
    0,
), Function0<Unit> {

    /**
     * Companion state is shared by every instance. Each counter is written as a sum of
     * non-negative values taken % 128, so starting from 0 and 1 they stay within 0..127.
     */
    companion object {
        private var stepA: Int = 0
        private var stepB: Int = 1

        private val EMPTY_BYTES: ByteArray = ByteArray(0)

        /**
         * Only used masked with 7, giving the first byte argument to buildName in the else branch
         * of the flag loop.
         */
        private const val seedValue: Int = 97
        private var decodeStepA: Int = 0
        private var decodeStepB: Int = 1
        /**
         * Source for the per-character mapping in decryptStrings; nothing in this class reassigns
         * it, so a null value would skip the mapping step.
         */
        private var charTable: CharArray? = CharArray(0)

        /**
         * decryptStrings returns its result through slot 0 of a one-element array rather than a
         * return value. Passing z = true enables the reversal step. intern makes equal results
         * share one pooled String.
         */
        private fun decode(bs: ByteArray?, ints: IntArray): String {
            val os = arrayOfNulls<Any>(1)
            decryptStrings(bs, ints, true, os)
            return (os[0] as String).intern()
        }

        // 문자 테이블에서 구간을 꺼내 변환, 회전, 역순, 이동을 거쳐 문자열로 복원하여 os[0]에 담는다
        private fun decryptStrings(bs: ByteArray?, ints: IntArray, z: Boolean, os: Array<Any?>) {
            val i = 2 % 2
            val fg = IndexHolder2()
            // ints must hold at least four entries: the start offset into the table, the slice
            // length, the per-character subtraction amount and the rotation amount.
            val i1 = ints[0]
            val i2 = ints[1]
            val i3 = ints[2]
            val i4 = ints[3]
            var cs = charTable
            // The mapped copy goes into a new array and replaces only the local cs, so charTable
            // itself keeps its contents between calls.
            if (cs != null) {
                val i5 = decodeStepA + 103
                decodeStepB = i5 % 128
                val length = cs.size
                val dest = CharArray(length)
                for (i6 in 0 until length) {
                    val charAt = cs[i6]
                    val invokeMethod = try {
                        // A non-null result from asInterface is cast to Method and invoked
                        // directly; on null, ReflectionCache.read is called with the key and an
                        // int parameter type to obtain it.
                        val o = ReflectionCache.asInterface(468139777) ?: run {
                            val c1 = TextUtils.getCapsMode("", 0, 0).toChar()
                            val i7 = 193 - View.MeasureSpec.getSize(0)
                            val i8 = (ViewConfiguration.getPressedStateDuration() shr 16) + 5
                            val b1: Byte = 0
                            val b2: Byte = b1
                            ReflectionCache.read(
                                c1, i7, i8, 686616040, false,
                                buildName(b1, b2, b2.toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (o as Method).invoke(null, charAt.code) as Char
                    } catch (th: Throwable) {
                        // Method.invoke wraps callee exceptions in InvocationTargetException;
                        // rethrowing the cause surfaces the callee's own exception, and the
                        // Throwable itself when there is no cause.
                        throw th.cause ?: th
                    }
                    dest[i6] = invokeMethod
                }
                cs = dest
            }
            var cs3 = CharArray(i2)
            // Takes i2 characters starting at offset i1; the copy throws if that range runs past
            // the table.
            System.arraycopy(cs, i1, cs3, 0, i2)
            if (bs != null) {
                val cs4 = CharArray(i2)
                fg.index = 0
                var prevChar = '\u0000'
                while (fg.index < i2) {
                    val i5 = decodeStepB + 67
                    decodeStepA = i5 % 128
                    if (bs[fg.index] == 1.toByte()) {
                        val i7 = fg.index
                        val charAt2 = cs3[fg.index]
                        val invokeMethod2 = try {
                            val o2 = ReflectionCache.asInterface(213176364) ?: run {
                                val keyCodeFromString = KeyEvent.keyCodeFromString("").toChar()
                                val i8 = View.combineMeasuredStates(0, 0) + 225
                                val makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                                ReflectionCache.read(
                                    keyCodeFromString, i8, makeMeasureSpec + 5, 1069482693, false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (o2 as Method).invoke(null, charAt2.code, prevChar.code) as Char
                        } catch (th2: Throwable) {
                            throw th2.cause ?: th2
                        }
                        cs4[i7] = invokeMethod2
                    } else {
                        val i10 = fg.index
                        val charAt3 = cs3[fg.index]
                        val invokeMethod3 = try {
                            val o3 = ReflectionCache.asInterface(-281300307) ?: run {
                                val keyCodeFromString2 = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                                val i11 = 77 - (ViewConfiguration.getTapTimeout() shr 16)
                                val axisFromString = MotionEvent.axisFromString("") + 6
                                val b = (seedValue and 7).toByte()
                                val b1 = (b - 1).toByte()
                                ReflectionCache.read(
                                    keyCodeFromString2, i11, axisFromString, -600809404, false,
                                    buildName(b, b1, b1.toShort()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (o3 as Method).invoke(null, charAt3.code, prevChar.code) as Char
                        } catch (th3: Throwable) {
                            throw th3.cause ?: th3
                        }
                        cs4[i10] = invokeMethod3
                    }
                    // The chained value is the output character, not the input, so a change to one
                    // position affects how the next position is produced.
                    prevChar = cs4[fg.index]
                    try {
                        // Nothing else in this loop body increments fg.index. The loop can only
                        // progress if this call, which receives fg as both arguments, changes that
                        // index.
                        val o4 = ReflectionCache.asInterface(-2065653792) ?: run {
                            val trimmedLength = TextUtils.getTrimmedLength("").toChar()
                            val i14 = View.MeasureSpec.getSize(0) + 25
                            val bitsPerPixel = 4 - ImageFormat.getBitsPerPixel(0)
                            ReflectionCache.read(
                                trimmedLength, i14, bitsPerPixel, -1209316087, false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (o4 as Method).invoke(null, fg, fg)
                    } catch (th4: Throwable) {
                        throw th4.cause ?: th4
                    }
                    val i15 = decodeStepA + 75
                    decodeStepB = i15 % 128
                    val i16 = i15 % 2
                }
                cs3 = cs4
            }
            // Rotation runs only when i4 is positive and is applied in place on cs3.
            if (i4 > 0) {
                val i17 = decodeStepB + 37
                decodeStepA = i17 % 128
                if (i17 % 2 != 0) {
                    val cs5 = CharArray(i2)
                    System.arraycopy(cs3, 0, cs5, 0, i2)
                    System.arraycopy(cs5, 1, cs3, i2 ushr i4, i4)
                    System.arraycopy(cs5, i4, cs3, 1, i2 / i4)
                } else {
                    val cs6 = CharArray(i2)
                    System.arraycopy(cs3, 0, cs6, 0, i2)
                    // Left rotation by i4: for "abcde" with i4 = 2, "ab" moves to positions 3..4
                    // and "cde" to 0..2, giving "cdeab".
                    System.arraycopy(cs6, 0, cs3, i2 - i4, i4)
                    System.arraycopy(cs6, i4, cs3, 0, i2 - i4)
                }
            }
            // Reverses the slice into a new array, so "abc" becomes "cba". The index is advanced
            // by the loop itself here.
            if (z) {
                val cs7 = CharArray(i2)
                fg.index = 0
                while (fg.index < i2) {
                    val i18 = decodeStepB + 113
                    decodeStepA = i18 % 128
                    cs7[fg.index] = cs3[(i2 - fg.index) - 1]
                    val idx = fg.index
                    fg.index = idx + 1
                }
                cs3 = cs7
            }
            // Subtracts i3 from every character code; with i3 = 3, 'd' becomes 'a'. Values at or
            // below zero leave the characters unchanged.
            if (i3 > 0) {
                val i21 = decodeStepA + 69
                decodeStepB = i21 % 128
                fg.index = 0
                while (fg.index < i2) {
                    cs3[fg.index] = (cs3[fg.index].code - i3).toChar()
                    val idx3 = fg.index
                    fg.index = idx3 + 1
                }
            }
            // The finished characters become the String that decode reads back from os[0].
            os[0] = String(cs3)
        }

        // 바이트 테이블로부터 이름 문자열을 만든다
        private fun buildName(b: Byte, b2: Byte, b3: Short): String {
            val bArr: ByteArray? = EMPTY_BYTES
            // Starting value of the running byte; each later byte subtracts the next table entry
            // from it.
            var i = 110 - b * 3
            val i1 = b3 * 2
            var i2 = b2 * 3 + 4
            // The output holds 1 - 2·b3 bytes. Both callers pass b3 = 0, so out has one byte and
            // the loop returns right after its first write, without reading bArr.
            val out = ByteArray(1 - i1)
            val i3 = 0 - i1
            var index = -1
            // bArr is EMPTY_BYTES and never null, so this branch is skipped.
            if (bArr == null) {
                var i5 = i2
                i5++
                i = i2 + -i3
                i2 = i5
            }
            while (true) {
                index++
                out[index] = i.toByte()
                if (index == i3) {
                    // ISO_8859_1 maps each byte to the char with the same code, so the String
                    // length equals the byte count.
                    return String(out, Charsets.ISO_8859_1)
                }
                val b4 = bArr!![i2]
                i2++
                i += -b4
            }
        }
    }

    /**
     * Function0 entry point. It updates stepA before and stepB after calling read, so the counters
     * change on every invocation.
     */
    override fun invoke() {
        val i = 2 % 2
        val i1 = stepB + 47
        stepA = i1 % 128
        read()
        val i3 = stepA + 21
        stepB = i3 % 128
    }

    /**
     * The cast throws ClassCastException if the bound receiver is not a ChangePwViewModel.
     */
    fun read() {
        val i = 2 % 2
        val i1 = stepA + 93
        stepB = i1 % 128
        (receiver as ChangePwViewModel).onTransact()
        val i3 = stepB + 111
        stepA = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }
}

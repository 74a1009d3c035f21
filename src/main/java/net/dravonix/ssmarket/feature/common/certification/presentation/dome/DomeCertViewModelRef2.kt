/*
 * Wraps DomeCertViewModel's one-argument selection handler as a (BottomSheetSelection) -> Unit
 * value bound to a receiver. Invoking it passes the selection to select, which packs the bound
 * view model and the selection into an array and hands it to DomeCertViewModel.dispatch with fresh
 * InvocationToken values. The name and signature strings passed to FunctionReferenceImpl come from
 * decodeInterned. decodeInterned turns each input char into a long through reflectively resolved
 * methods, then rebuilds chars from those longs. All instances share the companion's counters,
 * which every path steps as it runs.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.dome

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import app.network.BottomSheetSelection
import app.network.DecodeState5
import app.network.InvocationToken
import app.network.ReflectionCache

/**
 * DomeCertViewModel 의 선택 처리 함수를 가리키는 함수 참조.
 */
internal class DomeCertViewModelRef2(
    receiver: Any?,
) : FunctionReferenceImpl(
    1,
    receiver,
    DomeCertViewModel::class.java,
    decodeInterned(charArrayOf(), 5279 - View.combineMeasuredStates(0, 0)),
    decodeInterned(charArrayOf(), 24379 - View.MeasureSpec.getSize(0)),
    0,
), (BottomSheetSelection) -> Unit {
    /**
     * Called when the reference is used as a lambda; the real work happens in select, with the
     * shared counters stepped before and after that call.
     */
    override fun invoke(
        p1: BottomSheetSelection,
    ) {
        stateIndex = (stateRead + 33) % 128
        select(p1)
        val counter = stateIndex + 97
        stateRead = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun select(fp: BottomSheetSelection) {
        stateIndex = (stateRead + 95) % 128
        // The cast throws if the bound receiver is null or not a DomeCertViewModel; the array
        // order is view model first, selection second.
        val args: Array<Any?> = arrayOf(receiver as DomeCertViewModel, fp)
        // Tokens are drawn in this order: first, second, then the two inline next() calls in
        // argument order. So first is drawn earliest but passed last.
        val first = InvocationToken.next()
        val second = InvocationToken.next()
        // The two int arguments are exact negations of each other.
        DomeCertViewModel.dispatch(
            963267631,
            InvocationToken.next(),
            second,
            -963267631,
            InvocationToken.next(),
            args,
            first,
        )
        val counter = stateIndex + 119
        stateRead = counter % 128
        if (counter % 2 != 0) {
            86 / 0
        }
    }

    companion object {
        /**
         * Combined with a fixed constant and XORed into every long produced in decode, so changing
         * it changes every string decodeInterned returns.
         */
        private var keyMask: Long = 137607234449011612L
        private const val keyLength = 32

        private val emptyBytes = ByteArray(0)

        /**
         * Shared by all instances and reduced with % 128, so each counter stays within 0..127.
         */
        private var stateA = 0
        private var stateB = 1

        private var stateRead = 0
        private var stateIndex = 1

        /**
         * With i1 = 0 the output has one byte, and the loop returns on its first pass before
         * reading bArr, so the empty source array is never indexed. The byte is 116 - 2 * b, so b
         * = 0 gives 116 and b = 1 gives 114.
         */
        private fun unscrambleString(b: Byte, i: Int, i1: Int): String {
            var i3 = 4 - i * 4
            val i4 = i1 * 2
            var i5 = 116 - b * 2
            val bArr = emptyBytes
            val bArr2 = ByteArray(i4 + 1)
            var i6: Int
            if (bArr == null) {
                i6 = 0
                i5 = i4 + i5
                i3++
            } else {
                i6 = 0
            }
            while (true) {
                bArr2[i6] = i5.toByte()
                if (i6 == i4) {
                    return String(bArr2, Charsets.ISO_8859_1)
                }
                i6++
                i5 += bArr[i3]
                i3++
            }
        }

        /**
         * Interning makes equal results share one String instance. An empty input array skips both
         * loops in decode and yields a zero-length string.
         */
        private fun decodeInterned(cArr: CharArray, i: Int): String {
            val os = arrayOfNulls<Any>(1)
            decode(cArr, i, os)
            return (os[0] as String).intern()
        }

        /**
         * Runs two passes over cArr, both driven by fd.index. The first pass maps each char to a
         * long; the second turns those longs back into chars. The result is returned through
         * objArr[0] rather than a return value.
         */
        private fun decode(cArr: CharArray, i: Int, objArr: Array<Any?>) {
            val fd = DecodeState5()
            fd.offset = i
            val length = cArr.size
            val jArr = LongArray(length)
            fd.index = 0
            // Nothing in this loop changes fd.index except the second reflective call, so that
            // call must advance it or the loop never ends.
            while (fd.index < cArr.size) {
                val i2 = fd.index
                val c = cArr[fd.index]
                val mixed = try {
                    val objArr2 = arrayOfNulls<Any>(3)
                    objArr2[2] = fd
                    objArr2[1] = fd
                    objArr2[0] = c.code
                    // The resolved Method is looked up by key first and resolved only on a cache
                    // miss. It takes (char code, fd, fd) and returns a Long.
                    var mH: Any? = ReflectionCache.lookup(-425555394)
                    if (mH == null) {
                        val b: Byte = 0
                        val b1: Byte = b
                        mH = ReflectionCache.resolve(
                            (21694 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            178 - Color.blue(0),
                            AndroidCharacter.getMirror('0').code - 43,
                            -710321961,
                            false,
                            unscrambleString(b, b1.toInt(), b1.toInt()),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java),
                        )
                    }
                    (mH as Method).invoke(null, *objArr2) as Long
                } catch (th: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException, so the
                    // cause is rethrown to surface the original error.
                    throw th.cause ?: th
                }
                // The long is stored at the index captured before the reflective calls, in case
                // those calls move fd.index.
                jArr[i2] = mixed xor (keyMask xor 0x89740e5633840018uL.toLong())
                try {
                    val objArr3: Array<Any?> = arrayOf(fd, fd)
                    var mH2: Any? = ReflectionCache.lookup(-820789072)
                    if (mH2 == null) {
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        mH2 = ReflectionCache.resolve(
                            (48806 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                            (android.os.Process.myPid() shr 22) + 240,
                            -16777211 - Color.rgb(0, 0, 0),
                            -65531303,
                            false,
                            unscrambleString(b, b1.toInt(), b1.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (mH2 as Method).invoke(null, *objArr3)
                } catch (th2: Throwable) {
                    throw th2.cause ?: th2
                }
                stateA = (stateB + 23) % 128
            }
            // Only the low 16 bits of each long survive toInt().toChar(); for example, 0x10041
            // becomes the char 0x0041.
            val cArr2 = CharArray(length)
            fd.index = 0
            while (true) {
                // The finished string is written to the caller's out array only once every
                // position has been filled.
                if (fd.index >= cArr.size) {
                    val str = String(cArr2)
                    stateA = (stateB + 41) % 128
                    objArr[0] = str
                    return
                }
                val counter = stateB + 107
                stateA = counter % 128
                if (counter % 2 != 0) {
                    cArr2[fd.index] = jArr[fd.index].toInt().toChar()
                    try {
                        val objArr4: Array<Any?> = arrayOf(fd, fd)
                        var mH3: Any? = ReflectionCache.lookup(-820789072)
                        if (mH3 == null) {
                            val ch = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 48806).toChar()
                            val i3 = -16776976 - Color.rgb(0, 0, 0)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val i4 = 5 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            mH3 = ReflectionCache.resolve(
                                ch,
                                i3,
                                i4,
                                -65531303,
                                false,
                                unscrambleString(b, b1.toInt(), b1.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (mH3 as Method).invoke(null, *objArr4)
                    } catch (th3: Throwable) {
                        throw th3.cause ?: th3
                    }
                    throw NullPointerException()
                }
                // The char is stored at the current index, then the reflective call with (fd, fd)
                // advances fd.index, which is the only way this loop reaches its exit.
                cArr2[fd.index] = jArr[fd.index].toInt().toChar()
                try {
                    val objArr5: Array<Any?> = arrayOf(fd, fd)
                    var mH4: Any? = ReflectionCache.lookup(-820789072)
                    if (mH4 == null) {
                        // The resolver arguments are computed from system values only on a cache
                        // miss; later iterations reuse the cached Method.
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val ch = (48807 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                        val i3 = TextUtils.indexOf("", "", 0, 0) + 240
                        val i4 = 5 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        mH4 = ReflectionCache.resolve(
                            ch,
                            i3,
                            i4,
                            -65531303,
                            false,
                            unscrambleString(b, b1.toInt(), b1.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (mH4 as Method).invoke(null, *objArr5)
                } catch (th4: Throwable) {
                    // As in the first pass, the underlying cause is rethrown so callers see the
                    // original exception.
                    throw th4.cause ?: th4
                }
            }
        }
    }
}

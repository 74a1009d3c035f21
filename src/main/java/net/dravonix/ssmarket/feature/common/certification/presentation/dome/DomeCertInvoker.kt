/*
 * Exposes a zero-argument callback that dispatches through DomeCertViewModel.invokeWithKeys on a
 * bound view model. invoke calls dispatch, which wraps the receiver in an array and passes it on.
 * The call also carries two fixed keys and four values drawn from DispatchKeys.next(). The name
 * and signature given to FunctionReferenceImpl come from decodeString. That routine turns a slice
 * of charTable into longs using two reflectively invoked helpers, the position, keyValue and a
 * char. It then truncates each long to a character.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.dome

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.DispatchKeys
import app.network.IndexHolder
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 matches the () -> Unit interface. The receiver is the DomeCertViewModel that dispatch
 * casts to.
 */
internal class DomeCertInvoker(receiver: Any?) : FunctionReferenceImpl(0, receiver, DomeCertViewModel::class.java, decodeFirst(), decodeSecond(), 0), () -> Unit {
    /**
     * The four DispatchKeys.next() results are drawn in the order i3, i4, then the two inline
     * calls. invokeWithKeys therefore receives them in the positional order third, second, fourth,
     * first.
     */
    fun dispatch() {
        val i = 2 % 2
        val i2 = counterA + 9
        counterB = i2 % 128
        val parentAs = receiver as DomeCertViewModel
        if (i2 % 2 == 0) {
            val os = arrayOf<Any?>(parentAs)
            val i3 = DispatchKeys.next()
            val i4 = DispatchKeys.next()
            DomeCertViewModel.invokeWithKeys(692503060, DispatchKeys.next(), i4, -692503055, DispatchKeys.next(), os, i3)
            val i5 = 28 / 0
        } else {
            val os = arrayOf<Any?>(parentAs)
            val i3 = DispatchKeys.next()
            val i4 = DispatchKeys.next()
            DomeCertViewModel.invokeWithKeys(692503060, DispatchKeys.next(), i4, -692503055, DispatchKeys.next(), os, i3)
        }
    }

    /**
     * The counters are stepped modulo 128 around the dispatch, so counterB stays between 0 and
     * 127.
     */
    override fun invoke() {
        val i = 2 % 2
        val i2 = counterA + 95
        counterB = i2 % 128
        val r2 = i2 % 2
        dispatch()
        val i3 = counterA + 99
        counterB = i3 % 128
        val r3 = i3 % 2
    }

    companion object {
        private var decodeCounter = 0
        private var decodeCounterAlt = 1
        private var counterA = 0
        private var counterB = 1
        private var charTable = charArrayOf()
        /**
         * keyValue is mixed into every decoded character by the second helper in decodeString.
         */
        private var keyValue = -5797239970411707071L

        private fun decodeFirst(): String {
            val r1 = Color.alpha(0).toChar()
            val r2 = ViewConfiguration.getPressedStateDuration() shr 16
            val r3 = SystemClock.currentThreadTimeMillis().compareTo(-1L) + 16
            val objArr = arrayOfNulls<Any>(1)
            decodeString(r1, r2, r3, objArr)
            return (objArr[0] as String).intern()
        }

        /**
         * MeasureSpec.getMode(0) is 0, so the slice of charTable starts at offset 17.
         */
        private fun decodeSecond(): String {
            val char = (3247 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
            val str = View.MeasureSpec.getMode(0) + 17
            val charSetName = 19 - ExpandableListView.getPackedPositionChild(0L)
            val objArr = arrayOfNulls<Any>(1)
            decodeString(char, str, charSetName, objArr)
            return (objArr[0] as String).intern()
        }

        // Decodes an obfuscated string through reflectively resolved helper methods.
        private fun decodeString(c: Char, i: Int, i2: Int, obj: Array<Any?>) {
            // c is mixed into each character, i is the start offset into charTable, and i2 is the
            // output length. Each output character is first computed as a long and stored in jArr
            // at its position.
            val block = 2 % 2
            val indexHolder = IndexHolder()
            val jArr = LongArray(i2)
            indexHolder.index = 0
            val i3 = decodeCounter + 71
            decodeCounterAlt = i3 % 128
            val i4 = i3 % 2
            while (indexHolder.index < i2) {
                val binder = indexHolder.index
                val a = charTable[i + binder]
                val valueOf: Long
                try {
                    var method = ReflectionCache.lookup(1068011353)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = ReflectionCache.resolve(
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            View.getDefaultSize(0, 0) + 5,
                            6 - elapsedRealtimeNanos.compareTo(0L),
                            212032944,
                            false,
                            "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    // The first helper maps the table character's code to a long.
                    valueOf = (method as Method).invoke(null, a.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val valueOf2 = binder.toLong()
                val key = keyValue
                val invoke: Long
                try {
                    var method = ReflectionCache.lookup(-1811229657)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 532,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5,
                            -1493104946,
                            false,
                            "",
                            arrayOf<Class<*>?>(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    // The second helper combines that long, the character's position, keyValue and
                    // c into the value kept for that position.
                    invoke = (method as Method).invoke(null, valueOf, valueOf2, key, c.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                jArr[binder] = invoke
                // The index is advanced only by this helper, which receives the holder twice;
                // without it the loop would not move forward.
                try {
                    var method = ReflectionCache.lookup(1756743286)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (ImageFormat.getBitsPerPixel(0) + 62664).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 10,
                            4 - MotionEvent.axisFromString(""),
                            1539183775,
                            false,
                            "",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, indexHolder, indexHolder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val cArr = CharArray(i2)
            indexHolder.index = 0
            val i5 = decodeCounterAlt + 109
            decodeCounter = i5 % 128
            val i6 = i5 % 2
            while (indexHolder.index < i2) {
                // toInt().toChar() keeps only the low 16 bits of each long as the output
                // character.
                cArr[indexHolder.index] = jArr[indexHolder.index].toInt().toChar()
                try {
                    var method = ReflectionCache.lookup(1756743286)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = ReflectionCache.resolve(
                            (elapsedRealtime.compareTo(0L) + 62662).toChar(),
                            11 - elapsedCpuTime.compareTo(0L),
                            TextUtils.indexOf("", '0', 0) + 6,
                            1539183775,
                            false,
                            "",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, indexHolder, indexHolder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The string is returned through obj[0]; callers intern it.
            obj[0] = String(cArr)
        }
    }
}

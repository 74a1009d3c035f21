/*
 * Builds a one-argument function that forwards a numeric value to
 * SomeSinsangDeliveryCartFragment.handleLongValue on a bound receiver. invoke narrows its argument
 * to Long and hands it to handleValue, which casts the stored receiver to the fragment and makes
 * the call. The constructor fills the name and signature slots of FunctionReferenceImpl with
 * strings built by decodeString. decodeString reads the companion's encodedChars table through
 * helper methods that ReflectionCache looks up. The four counters in the companion are static, so
 * every instance and every call reads and rewrites them.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.IndexHolder
import app.network.ReflectionCache
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import java.lang.reflect.Method

/**
 * Arity 1 matches Function1; the receiver o is kept untyped here and is only cast to
 * SomeSinsangDeliveryCartFragment inside handleValue, so a receiver of another type fails there
 * rather than at construction.
 */
internal class LongDispatcher(o: Any?) : FunctionReferenceImpl(
    1, o, SomeSinsangDeliveryCartFragment::class.java,
    decodeString(
        KeyEvent.keyCodeFromString("").toChar(), View.MeasureSpec.makeMeasureSpec(0, 0),
        TextUtils.indexOf("", "") + 27
    ),
    decodeString(
        TextUtils.getTrimmedLength("").toChar(),
        27 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 },
        31 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
    ),
    0
), Function1<Any?, Any?> {
    public fun handleValue(l: Long) {
        val i: Int = 2 % 2
        // With the initial readIndex of 1, the first call gives i2 = 62, stores stateIndex = 62,
        // and takes the even branch at 41; both branches make the same handleLongValue call.
        val i2: Int = readIndex + 61
        stateIndex = i2 % 128
        if (i2 % 2 != 0) {
            SomeSinsangDeliveryCartFragment.handleLongValue(receiver as SomeSinsangDeliveryCartFragment, l)
            val i3: Int = 9 / 0
        } else {
            SomeSinsangDeliveryCartFragment.handleLongValue(receiver as SomeSinsangDeliveryCartFragment, l)
        }
        // Continuing the trace, 62 + 101 = 163, so readIndex becomes 35 and 163 is odd, which
        // skips the block at 45.
        val i3: Int = stateIndex + 101
        readIndex = i3 % 128
        if (i3 % 2 == 0) {
            val i4: Int = 7 / 0
        }
    }

    // Entry point used when this reference is called as a Function1; the value it returns is Unit.
    public override fun invoke(p1: Any?): Any? {
        val i: Int = 2 % 2
        val i2: Int = readIndex + 107
        stateIndex = i2 % 128
        val i3: Int = i2 % 2
        // The cast needs a non-null Number; an Int widens to Long, and a Double is truncated
        // toward zero, e.g. 3.9 becomes 3.
        handleValue((p1 as Number).toLong())
        val unit: Unit = Unit
        // Updates the shared counters again after the call, in the same way handleValue does.
        val i4: Int = readIndex + 21
        stateIndex = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    companion object {
        /**
         * rotatorA and rotatorB are read and written only by decodeChars, and stateIndex and
         * readIndex only by handleValue and invoke.
         */
        private var rotatorA: Int = 0
        private var rotatorB: Int = 1
        private var stateIndex: Int = 0
        private var readIndex: Int = 1

        /**
         * decodeChars reads its source characters from here, at offset i + index or i shl index.
         */
        private var encodedChars: CharArray = charArrayOf()
        /**
         * Passed unchanged as the third argument of the per-character method resolved at 147 and
         * 193.
         */
        private var seedValue: Long = -757306809140556284L

        /**
         * Uses a one-slot array as an out parameter for decodeChars, then interns the result so
         * equal decoded strings share one instance.
         */
        private fun decodeString(c: Char, i: Int, i2: Int): String {
            val os: Array<Any?> = arrayOfNulls(1)
            decodeChars(c, i, i2, os)
            return (os[0] as String).intern()
        }

        // Decodes i2 characters of encodedChars, starting at i, and stores the resulting string in os[0].
        private fun decodeChars(c: Char, i: Int, i2: Int, os: Array<Any?>) {
            // Every Throwable, checked or not, reaches the catch at 223 and is rethrown unchanged
            // through rethrow.
            try {
                val i3: Int = 2 % 2
                // ff.index is the loop cursor; the loops never increment it directly, so each step
                // relies on the method resolved for key 1756743286, called with (ff, ff), to
                // advance it.
                val ff: IndexHolder = IndexHolder()
                // One Long per output character; the first phase fills it and the second phase
                // narrows each entry to a Char.
                val ls: LongArray = LongArray(i2)
                ff.index = 0
                val i4: Int = rotatorB + 57
                rotatorA = i4 % 128
                val i5: Int = i4 % 2
                var e: Throwable

                // The first phase runs while ff.index < i2. When the cursor reaches i2 it resets
                // to 0 and the inner loop converts ls into the string, so the only normal exit is
                // the return at 98.
                outer@ while (true) {
                    if (ff.index >= i2) {
                        val cs: CharArray = CharArray(i2)
                        ff.index = 0
                        while (true) {
                            if (ff.index >= i2) {
                                os[0] = String(cs)
                                return
                            } else {
                                // toInt().toChar() keeps the low 16 bits, e.g. 0x10041L becomes
                                // 65601 and then Char 0x0041.
                                cs[ff.index] = ls[ff.index].toInt().toChar()
                                var o: Any?
                                try {
                                    o = ReflectionCache.findCached(1756743286)
                                    if (o == null) {
                                        o = ReflectionCache.resolve(
                                            (62663 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                            9 - ImageFormat.getBitsPerPixel(0), (ViewConfiguration.getEdgeSlop() shr 16) + 5,
                                            1539183775, false, "", arrayOf(Any::class.java, Any::class.java)
                                        )
                                    }
                                    (o as Method).invoke(null, *arrayOf(ff, ff))
                                } catch (th: Throwable) {
                                    // A failure during conversion leaves both loops at once and
                                    // goes to the rethrow at 218.
                                    e = th
                                    break@outer
                                }
                            }
                        }
                    }
                    // The parity of rotatorA + 93 selects the read offset. Starting from rotatorB
                    // = 1, the first call gets rotatorA = 58 and then 151, which is odd, so the
                    // else branch uses i + index. For i = 5 and index = 2, the even branch would
                    // read 5 shl 2 = 20 and the odd branch 5 + 2 = 7.
                    val i6: Int = rotatorA + 93
                    rotatorB = i6 % 128
                    if (i6 % 2 == 0) {
                        val index: Int = ff.index
                        val c2: Char = encodedChars.get(i shl index)
                        val j: Long
                        try {
                            var o2: Any? = ReflectionCache.findCached(1068011353)
                            if (o2 == null) {
                                o2 = ReflectionCache.resolve(
                                    TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toChar(),
                                    (ViewConfiguration.getTapTimeout() shr 16) + 5,
                                    5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    212032944, false, "", arrayOf(Int::class.java)
                                )
                            }
                            // The resolved method takes the character code as an Int and returns a
                            // boxed Long that becomes j.
                            val e2: Any = (o2 as Method).invoke(null, *arrayOf(c2.code))
                            j = (e2 as Long)
                        } catch (th2: Throwable) {
                            e = th2
                            break
                        }
                        val e3: Long = index.toLong()
                        val i7: Int = c.code
                        val j2: Long = seedValue
                        var o3: Any?
                        try {
                            o3 = ReflectionCache.findCached(-1811229657)
                            if (o3 == null) {
                                o3 = ReflectionCache.resolve(
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), TextUtils.indexOf("", '0', 0) + 533,
                                    5 - Color.green(0), -1493104946, false, "", arrayOf(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                                )
                            }
                            // Stores the result of calling the method with j, the position,
                            // seedValue and the code of c; the same source character can therefore
                            // give different values at different positions or for a different c.
                            ls[index] = (o3 as Method).invoke(null, *arrayOf(j, e3, j2, i7)) as Long
                            // After storing, it advances the cursor with the same method used at
                            // 104.
                            o3 = ReflectionCache.findCached(1756743286)
                            if (o3 == null) {
                                o3 = ReflectionCache.resolve(
                                    (62664 - (ViewConfiguration.getZoomControlsTimeout().let { if (it < 0) -1 else if (it == 0L) 0 else 1 })).toChar(),
                                    View.MeasureSpec.getMode(0) + 10, 5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    1539183775, false, "", arrayOf(Any::class.java, Any::class.java)
                                )
                            }
                            (o3 as Method).invoke(null, *arrayOf(ff, ff))
                        } catch (th3: Throwable) {
                            e = th3
                            break
                        }
                    } else {
                        val index: Int = ff.index
                        // Same steps as the even branch, but it reads at i + index.
                        val c3: Char = encodedChars.get(i + index)
                        val j3: Long
                        try {
                            var o4: Any? = ReflectionCache.findCached(1068011353)
                            if (o4 == null) {
                                val i9: Int = Color.rgb(0, 0, 0)
                                o4 = ReflectionCache.resolve(
                                    (16777216 + i9).toChar(), 5 + View.getDefaultSize(0, 0),
                                    6 - (SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }),
                                    212032944, false, "", arrayOf(Int::class.java)
                                )
                            }
                            val e4: Any = (o4 as Method).invoke(null, *arrayOf(c3.code))
                            j3 = (e4 as Long)
                        } catch (th4: Throwable) {
                            e = th4
                            break
                        }
                        val e5: Long = index.toLong()
                        val i10: Int = c.code
                        val j4: Long = seedValue
                        var o5: Any?
                        try {
                            o5 = ReflectionCache.findCached(-1811229657)
                            if (o5 == null) {
                                val i11: Int = 531 + (SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 })
                                val packedPositionChild: Int = ExpandableListView.getPackedPositionChild(0L)
                                o5 = ReflectionCache.resolve(
                                    (ViewConfiguration.getTouchSlop() shr 8).toChar(), i11, 4 - packedPositionChild,
                                    -1493104946, false, "", arrayOf(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                                )
                            }
                            ls[index] = (o5 as Method).invoke(null, *arrayOf(j3, e5, j4, i10)) as Long
                            o5 = ReflectionCache.findCached(1756743286)
                            if (o5 == null) {
                                o5 = ReflectionCache.resolve(
                                    (62663 + (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                    10 - Color.argb(0, 0, 0, 0), 5 + (ViewConfiguration.getTapTimeout() shr 16),
                                    1539183775, false, "", arrayOf(Any::class.java, Any::class.java)
                                )
                            }
                            (o5 as Method).invoke(null, *arrayOf(ff, ff))
                        } catch (th5: Throwable) {
                            e = th5
                            break
                        }
                    }
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so throwing the cause, when there is one, exposes the
                // original error.
                val cause: Throwable? = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

        /**
         * The RuntimeException return type only lets callers write throw rethrow(...); the
         * function itself throws th unchanged, so checked exceptions propagate without wrapping.
         */
        private fun rethrow(th: Throwable): RuntimeException {
            throw th
        }
    }
}

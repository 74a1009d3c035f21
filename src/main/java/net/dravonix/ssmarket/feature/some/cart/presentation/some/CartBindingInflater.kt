/*
 * Supplies SomeCartFragmentBinding's three-argument inflate as a function object.
 * CartBindingInflater is both a Kotlin function reference and a Function3, so its single instance
 * can be passed wherever a (LayoutInflater, ViewGroup?, Boolean) -> binding function is expected.
 * A call to invoke goes to inflateBinding, which calls the generated inflate. The name and
 * signature strings for the reference are built once, when the companion creates the instance, by
 * decode, which reads charTable and key and calls helpers looked up through MethodResolver. The
 * companion's counters are shared state: invoke, decode, inflateBinding and the second init block
 * each update some of them modulo 128.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.some

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.cart.databinding.SomeCartFragmentBinding
import app.network.IndexHolder
import x.MethodResolver

/**
 * Arity 3 and flag 0 go to FunctionReferenceImpl, with the binding class as owner. Because the
 * constructor is private, instance is the only object created here.
 */
internal class CartBindingInflater private constructor() : FunctionReferenceImpl(
    3,
    SomeCartFragmentBinding::class.java,
    referenceName(),
    referenceSignature(),
    0,
),
    Function3<LayoutInflater, ViewGroup?, Boolean, SomeCartFragmentBinding> {
    /**
     * Passes the arguments unchanged to inflateBinding. First it sets readIndex to (bindIndex +
     * 37) % 128. On the first call bindIndex is 1, so readIndex becomes 38, and since 38 % 2 is 0,
     * control reaches the return below.
     */
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): SomeCartFragmentBinding {
        val i = 2 % 2
        val i1 = bindIndex + 37
        readIndex = i1 % 128
        val i2 = i1 % 2
        if (i2 != 0) {
            inflateBinding(p1, p2, p3)
            throw NullPointerException()
        }
        return inflateBinding(p1, p2, p3)
    }

    companion object {
        /**
         * Source characters for decode, which reads them starting at the given offset. initTables
         * fills it.
         */
        private lateinit var charTable: CharArray
        /**
         * Set by initTables and passed unchanged to the second per-character helper in decode.
         */
        private var key: Long = 0L
        /**
         * Byte source for decodeName. It is read only when the requested length is greater than
         * one.
         */
        private val encodedBytes = byteArrayOf()
        private const val keyBase = 114
        /**
         * decode writes pendingCursor and nextCursor. invoke, inflateBinding and the second init
         * block write readIndex, and inflateBinding writes bindIndex. Every write takes % 128 of a
         * non-negative sum, so the values stay in 0..127.
         */
        private var pendingCursor = 0
        private var nextCursor = 1
        private var readIndex = 0
        private var bindIndex = 1

        /**
         * This block must come before instance. The constructor calls referenceName and
         * referenceSignature, and their decode reads the lateinit charTable. Reading it before
         * initTables runs would throw UninitializedPropertyAccessException. Kotlin runs companion
         * initializers in source order.
         */
        init {
            initTables()
        }

        @JvmField
        val instance = CartBindingInflater()

        /**
         * Runs after instance is built. It sets readIndex to (1 + 73) % 128 = 74, using the
         * initial bindIndex.
         */
        init {
            val i = bindIndex + 73
            readIndex = i % 128
            val i1 = i % 2
        }

        @JvmStatic
        private fun initTables() {
            charTable = charArrayOf()
            key = 7751238683323734766L
        }

        private fun referenceName(): String {
            // Offset, seed and length come from platform calls on empty or default inputs,
            // combined with constants. decode writes the name into out[0], and an interned copy is
            // returned.
            val offset = MotionEvent.axisFromString("") + 1
            val seed = (31024 - (android.os.Process.myPid() shr 22)).toChar()
            val length = (ViewConfiguration.getTouchSlop() shr 8) + 7
            val out = arrayOfNulls<Any>(1)
            decode(offset, seed, length, out)
            return (out[0] as String).intern()
        }

        private fun referenceSignature(): String {
            // Follows the same pattern as referenceName with different inputs, and returns the
            // signature string interned.
            val offset = TextUtils.getTrimmedLength("") + 7
            val seed = (TextUtils.indexOf("", '0') + 1).toChar()
            val length = 136 - android.os.Process.getGidForName("")
            val out = arrayOfNulls<Any>(1)
            decode(offset, seed, length, out)
            return (out[0] as String).intern()
        }

        // Decodes `length` chars of the char table starting at `offset` into out[0],
        // using reflectively resolved helpers for each step.
        private fun decode(
            offset: Int,
            seed: Char,
            length: Int,
            out: Array<Any?>,
        ) {
            val i2 = 2 % 2
            // cursor.index is the shared position for both passes. The reflective helpers receive
            // the IndexHolder itself, so they can change it.
            val cursor = IndexHolder()
            val values = LongArray(length)
            cursor.index = 0
            // Sets nextCursor to (pendingCursor + 17) % 128. On the first call pendingCursor is 0,
            // so this gives 17.
            val i3 = pendingCursor + 17
            nextCursor = i3 % 128
            val i4 = i3 % 2
            // Nothing in this loop body assigns cursor.index directly. The loop ends only if the
            // helper called with (cursor, cursor) at the end of each iteration moves the index
            // toward length.
            while (cursor.index < length) {
                // position is taken before the helper call can move the cursor, so each value is
                // stored at the index its character was read from.
                val position = cursor.index
                val ch = charTable[offset + cursor.index]
                val mixed: Long =
                    try {
                        val args = arrayOf<Any?>(ch.code)
                        // First looks up a cached Method by id. Only when nothing is cached is it
                        // resolved, from the computed arguments, a name from decodeName and a
                        // single int parameter type.
                        var method = MethodResolver.cached(-481111255)
                        if (method == null) {
                            val i5 = 5 - TextUtils.getTrimmedLength("")
                            val i6 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 181
                            val c2 = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                            method = MethodResolver.resolve(
                                i5, i6, c2, -724326893, false, decodeName(53, 0, 0),
                                arrayOf<Class<*>>(Integer.TYPE),
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the helper's
                        // own exception, and e itself is rethrown when there is no cause.
                        throw e.cause ?: e
                    }
                // The second helper combines the first result with the character's index, the key
                // and the seed. They are passed as mixed, step, key, seed to match its long, long,
                // long, int parameters.
                val step = cursor.index.toLong()
                val tableKey = key
                val value: Long =
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = seed.code
                        args[2] = tableKey
                        args[1] = step
                        args[0] = mixed
                        var method = MethodResolver.cached(-1567668699)
                        if (method == null) {
                            val i5 = 5 - TextUtils.indexOf("", "")
                            val i6 = 221 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            val c2 = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                            method = MethodResolver.resolve(
                                i5, i6, c2, -1794231521, false, decodeName(56, 0, 0),
                                arrayOf<Class<*>>(
                                    java.lang.Long.TYPE,
                                    java.lang.Long.TYPE,
                                    java.lang.Long.TYPE,
                                    Integer.TYPE,
                                ),
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                values[position] = value
                // Receives the holder as both arguments. This call is the only step that can move
                // the loop forward.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodResolver.cached(-1081347939)
                    if (method == null) {
                        val i5 = TextUtils.indexOf("", "", 0, 0) + 5
                        val i6 = android.os.Process.getGidForName("") + 142
                        val minVolume = AudioTrack.getMinVolume()
                        val c2 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                        method = MethodResolver.resolve(
                            i5, i6, c2, -2012576345, false, decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns each long into a char with toInt().toChar(), which keeps only
            // the low 16 bits. For example, 0x10041 becomes 65601 and then char code 65.
            val chars = CharArray(length)
            // Resetting is needed because the first pass left cursor.index at length.
            cursor.index = 0
            while (cursor.index < length) {
                // Sets pendingCursor to (nextCursor + 15) % 128 on each iteration. With nextCursor
                // at 17, this gives 32.
                val i5 = nextCursor + 15
                pendingCursor = i5 % 128
                if (i5 % 2 != 0) {
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodResolver.cached(-1081347939)
                        if (method == null) {
                            val i6 = 5 - Color.argb(0, 0, 0, 0)
                            val i7 = 141 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            val c1 = ExpandableListView.getPackedPositionGroup(0L).toChar()
                            method = MethodResolver.resolve(
                                i6, i7, c1, -2012576345, false, decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodResolver.cached(-1081347939)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val i6 = 6 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val i7 = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 141
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val c1 = (
                            1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        ).toChar()
                        method = MethodResolver.resolve(
                            i6, i7, c1, -2012576345, false, decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // out is a one-slot array so the caller can receive the String. Callers cast out[0] to
            // String.
            out[0] = String(chars)
        }

        /**
         * Builds a byte array of length s1 * 3 + 1. It starts from s + 66 and reads bytes from
         * index 4 - s2 * 2 onward, subtracting each byte read from the running value to get the
         * next one. Every call in this file passes s1 = 0 and s2 = 0, so length is 1 and the
         * single byte s + 66 is returned before any byte is read.
         */
        private fun decodeName(s: Short, s1: Short, s2: Short): String {
            val bytes: ByteArray? = encodedBytes
            val length = s1 * 3 + 1
            var value = s + 66
            var position = 3 - s2 * 2
            val result = ByteArray(length)
            var index: Int
            if (bytes == null) {
                index = 0
                value = position + -length
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                position++
                result[index] = value.toByte()
                if (next == length) {
                    // The String(byte[], hibyte) constructor with hibyte 0 maps each byte to the
                    // char with its unsigned value; for example, byte -1 becomes char 255.
                    return java.lang.String(result, 0).toString()
                }
                val b = bytes!![position]
                index = next
                value += -b
            }
        }

        /**
         * Updates readIndex and bindIndex around the generated SomeCartFragmentBinding.inflate,
         * which inflates the layout with viewGroup as parent and attaches it when z is true. From
         * the initial state, readIndex becomes (1 + 21) % 128 = 22 and bindIndex becomes (22 + 19)
         * % 128 = 41.
         */
        private fun inflateBinding(
            layoutInflater: LayoutInflater,
            viewGroup: ViewGroup?,
            z: Boolean,
        ): SomeCartFragmentBinding {
            val i = 2 % 2
            val i1 = bindIndex + 21
            readIndex = i1 % 128
            val i2 = i1 % 2
            val binding = SomeCartFragmentBinding.inflate(layoutInflater, viewGroup, z)
            val i3 = readIndex + 19
            bindIndex = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 91 / 0
            }
            return binding
        }
    }
}

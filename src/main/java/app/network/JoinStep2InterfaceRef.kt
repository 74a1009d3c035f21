/*
 * Wraps a bound, zero-argument reference to a JoinStep2ViewModel member so it can be passed
 * anywhere a () -> Unit is expected. Invoking it runs performStepAction on the receiver. The name
 * and signature that FunctionReferenceImpl keeps are rebuilt by computeNames on every
 * construction. computeNames passes fixed parameters to decode, which transforms characters
 * through reflectively resolved methods, then rotates and optionally reverses them. Companion
 * counters shared by all instances change on every invoke and callReceiver call.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step2.JoinStep2ViewModel

/**
 * Arity 0 and flags 0 go to FunctionReferenceImpl, the owner is JoinStep2ViewModel's class, and o
 * becomes the bound receiver that callReceiver later reads back.
 */
internal class JoinStep2InterfaceRef private constructor(names: Array<String>, o: Any) :
    FunctionReferenceImpl(0, o, JoinStep2ViewModel::class.java, names[0], names[1], 0), () -> Unit {

    /**
     * Every field here is static, so all instances and threads share the counters.
     */
    private companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 246
        private var decodeStep = 0
        private var decodeTurn = 1
        private var callStep = 0
        private var callTurn = 1
        /**
         * Passed as the second int argument of the per-character transform in decode.
         */
        private val charKey = 30751689

        // Decodes the reference's name and signature before the super constructor runs.
        fun computeNames(): Array<String> {
            val rotation = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 7
            // Color.blue(0) is 0, so the name is decoded with an offset of 184.
            val offset = Color.blue(0) + 184
            val length = 7 - (Process.myPid() shr 22)
            val out = arrayOfNulls<Any>(1)
            decode(rotation, offset, true, length, charArrayOf(), out)
            // Interning lets equal names and signatures share one String instance.
            val name = (out[0] as String).intern()
            // MeasureSpec.getSize(0) is 0 and complexToFloat(0) is 0.0f, so the signature rotates
            // by 9 over a length of 10, without reversal.
            val signatureRotation = View.MeasureSpec.getSize(0) + 9
            val signatureOffset = TextUtils.indexOf("", '0', 0, 0) + 171
            val complexToFloat = TypedValue.complexToFloat(0)
            val signatureLength =
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 10
            val signatureOut = arrayOfNulls<Any>(1)
            decode(signatureRotation, signatureOffset, false, signatureLength, charArrayOf(), signatureOut)
            // Index 0 is the name and index 1 the signature, matching names[0] and names[1] in the
            // super call.
            return arrayOf(name, (signatureOut[0] as String).intern())
        }

        /**
         * Builds the text in three stages: a per-character transform, a left rotation when
         * rotation is positive, and a reversal when reverse is true. The string comes back through
         * out[0], not as a return value.
         */
        private fun decode(
            rotation: Int,
            offset: Int,
            reverse: Boolean,
            length: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            // The body of the loop below never increments state.index itself. Only the reflective
            // call on state can advance it, so the loop ends only if that call does.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each char first has offset added. The code is then replaced by the Char returned
                // from the cached (int, int) method, called with that code and charKey.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val c = result[position]
                val key = charKey
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // A null lookup means the method is not cached yet, so resolve is called with
                    // its key values and parameter types. The resulting Method is invoked
                    // statically, with a null target.
                    var method = MethodCache.lookup(1004919567)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            View.resolveSize(0, 0) + 5,
                            4 - TextUtils.lastIndexOf("", '0'),
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the invoked method. Rethrowing the cause
                    // surfaces the original exception, and a throwable without a cause is rethrown
                    // as is.
                    throw e.cause ?: e
                }
                result[position] = charValue
                try {
                    // The same state object fills both Object parameters.
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.lookup(-890660369)
                    if (method == null) {
                        val keyChar = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val keyHigh =
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 157
                        val keyLow = View.getDefaultSize(0, 0) + 5
                        val base: Byte = 0
                        val start = (base - 1).toByte()
                        method = MethodCache.resolve(
                            keyChar, keyHigh, keyLow, -102610170, false,
                            decodeName(base.toInt(), start.toShort(), (start + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: with length 7 and rotation 2, "abcdefg" becomes "cdefgab".
            // A rotation larger than length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal reads the already rotated result, so rotation is always applied first. As
            // in the first loop, only the reflective call moves state.index.
            if (reverse) {
                val first = decodeTurn + 109
                decodeStep = first % 128
                val reversed = CharArray(length)
                state.index = 0
                val second = decodeStep + 111
                decodeTurn = second % 128
                while (state.index < length) {
                    val step = decodeTurn + 93
                    decodeStep = step % 128
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.lookup(-890660369)
                        if (method == null) {
                            val keyChar = (-1 - MotionEvent.axisFromString("")).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val keyHigh = 159 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            val keyLow = 5 - KeyEvent.normalizeMetaState(0)
                            val base: Byte = 0
                            val start = (base - 1).toByte()
                            method = MethodCache.resolve(
                                keyChar, keyHigh, keyLow, -102610170, false,
                                decodeName(base.toInt(), start.toShort(), (start + 1).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // The caller reads the result from out[0] and casts it to String.
            out[0] = String(result)
        }

        /**
         * With base 0, count is 0 and the buffer holds a single byte set from value. The loop then
         * returns on its first pass, before nameBytes is ever indexed.
         */
        private fun decodeName(base: Int, start: Short, shift: Byte): String {
            val bytes = nameBytes
            val count = base * 3
            var index = start + 4
            var value = 99 - shift * 4
            val buffer = ByteArray(1 - count)
            val last = 0 - count
            var position = 0
            if (bytes == null) {
                value = index + value
            }
            while (true) {
                buffer[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Each byte becomes a char by its unsigned value, 0 to 255.
                    return String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
                }
                index++
                value += bytes!![index]
                position = next
            }
        }
    }

    /**
     * computeNames must finish before the FunctionReferenceImpl constructor runs, because the
     * super call needs both strings. Its result is not cached, so every construction repeats the
     * decode.
     */
    constructor(o: Any) : this(computeNames(), o)

    /**
     * callStep only ever holds even values and callTurn only odd ones, so step is odd and parity
     * is 1. The division branch is not taken as long as 75, 79 and 113 stay odd. Example: the
     * first call gives step 75; callReceiver sets callTurn to 113; callStep becomes (113+79)%128 =
     * 64.
     */
    override fun invoke() {
        val step = callStep + 75
        callTurn = step % 128
        val parity = step % 2
        this.callReceiver()
        if (parity == 0) {
            41 / 0
        }
        val next = callTurn + 79
        callStep = next % 128
    }

    /**
     * receiver is the o given at construction, and the cast throws ClassCastException if it is not
     * a JoinStep2ViewModel. Because callStep is even, step is odd, so performStepAction runs once
     * and the throw is skipped.
     */
    fun callReceiver() {
        val step = callStep + 113
        callTurn = step % 128
        val receiverVm = receiver as JoinStep2ViewModel
        if (step % 2 == 0) {
            receiverVm.performStepAction()
            throw NullPointerException()
        }
        receiverVm.performStepAction()
    }
}

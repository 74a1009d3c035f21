/*
 * Wraps a bound, zero-argument reference to a JoinStep2ViewModel member as a () -> Unit, and
 * invoking it runs runStepAction on the receiver. Before the FunctionReferenceImpl constructor
 * runs, computeNames rebuilds the reference's name and signature. It passes fixed parameters to
 * decode, which transforms each character through reflectively resolved methods and then rotates
 * the text. Companion counters shared by all instances change on every invoke and callReceiver
 * call, and their parity decides whether a throw branch is taken.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step2.JoinStep2ViewModel

/**
 * Arity 0 and flags 0 go to FunctionReferenceImpl. The owner is JoinStep2ViewModel's class, and o
 * becomes the bound receiver that callReceiver casts back.
 */
internal class JoinStep2RunRef private constructor(names: Array<String>, o: Any) :
    FunctionReferenceImpl(0, o, JoinStep2ViewModel::class.java, names[0], names[1], 0), () -> Unit {

    /**
     * These fields are static, so every instance and thread shares them.
     */
    private companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 236
        private var decodeStep = 0
        private var decodeTurn = 1
        private var callStep = 0
        private var callTurn = 1
        /**
         * Passed with each character code to the per-character transform in decode.
         */
        private val charKey = 30751493

        // Decodes the reference's name and signature before the super constructor runs.
        fun computeNames(): Array<String> {
            val minVolume = AudioTrack.getMinVolume()
            // getMinVolume returns 0.0f, so rotation is 1, and Color.alpha(0) is 0, so length is
            // 7. The name is rotated left by one place and not reversed.
            val rotation = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1
            val offset = 255 - TextUtils.lastIndexOf("", '0', 0, 0)
            val length = Color.alpha(0) + 7
            val out = arrayOfNulls<Any>(1)
            decode(rotation, offset, false, length, charArrayOf(), out)
            val name = (out[0] as String).intern()
            val signatureRotation = (Process.myTid() shr 22) + 6
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // complexToFraction(0, 0, 0) is 0.0f, so the signature offset is 244.
            val signatureOffset =
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 244
            val signatureLength = 10 - KeyEvent.keyCodeFromString("")
            val signatureOut = arrayOfNulls<Any>(1)
            // Both decode calls here pass false for reverse, so the reversal branch in decode does
            // not run for this class.
            decode(signatureRotation, signatureOffset, false, signatureLength, charArrayOf(), signatureOut)
            // Index 0 is the name and index 1 the signature, in the order the super call reads
            // them.
            return arrayOf(name, (signatureOut[0] as String).intern())
        }

        /**
         * Produces length chars in stages: a per-character transform, then a left rotation when
         * rotation is positive, then an optional reversal. The string is returned in out[0].
         */
        private fun decode(
            rotation: Int,
            offset: Int,
            reverse: Boolean,
            length: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            // Nothing in the loop body increments state.index directly. The reflective call on
            // state is the only step that can advance it, so termination depends on that call.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first = decodeStep + 23
                decodeTurn = first % 128
                state.current = chars[state.index]
                // offset is added to each char first. The resulting code, together with charKey,
                // is then passed to the cached (int, int) method, whose Char replaces it.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val c = result[position]
                val key = charKey
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // When lookup returns null, resolve supplies the method from key values and
                    // the two int parameter types. The method is then invoked statically with a
                    // null target.
                    var method = MethodCache.lookup(1004919567)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = MethodCache.resolve(
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                            5 - TextUtils.getOffsetAfter("", 0),
                            5 - TextUtils.getCapsMode("", 0, 0),
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the exception wrapped by reflection so callers see the original
                    // error. A throwable without a cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                result[position] = charValue
                try {
                    // The same state object is passed as both Object arguments.
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.lookup(-890660369)
                    if (method == null) {
                        val keyChar = View.MeasureSpec.getSize(0).toChar()
                        val keyHigh = 158 - View.getDefaultSize(0, 0)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val keyLow =
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 6
                        val start: Byte = -1
                        val size = (start + 1).toByte()
                        method = MethodCache.resolve(
                            keyChar, keyHigh, keyLow, -102610170, false,
                            decodeName(start, size.toInt(), size),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = decodeTurn + 23
                decodeStep = second % 128
            }
            // Left rotation: with length 7 and rotation 1, "abcdefg" becomes "bcdefga". rotation
            // must not exceed length, or arraycopy throws IndexOutOfBoundsException.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reverses the rotated text, so rotation always comes first. Again, only the
            // reflective call moves state.index forward.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeTurn + 81
                    decodeStep = step % 128
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.lookup(-890660369)
                        if (method == null) {
                            val keyChar = (Process.myTid() shr 22).toChar()
                            val keyHigh = View.getDefaultSize(0, 0) + 158
                            val keyLow = 5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            val start: Byte = -1
                            val size = (start + 1).toByte()
                            method = MethodCache.resolve(
                                keyChar, keyHigh, keyLow, -102610170, false,
                                decodeName(start, size.toInt(), size),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = decodeStep + 57
                    decodeTurn = next % 128
                }
                val last = decodeTurn + 65
                decodeStep = last % 128
                result = reversed
            }
            // The caller casts out[0] back to String and interns it.
            out[0] = String(result)
        }

        /**
         * As called here, with start -1, shift 0 and size 0, count is 1 and value starts at 99.
         * The method returns after one byte, before nameBytes is read. A larger size would
         * subtract nameBytes entries starting at index start+5.
         */
        private fun decodeName(start: Byte, shift: Int, size: Byte): String {
            var index = start + 4
            val bytes = nameBytes
            var value = 99 - shift * 4
            val count = size * 4 + 1
            val buffer = ByteArray(count)
            var position = 0
            if (bytes == null) {
                value = index + -value
            }
            while (true) {
                buffer[position] = value.toByte()
                position++
                index++
                if (position == count) {
                    // Bytes map to chars by unsigned value, 0 to 255.
                    return String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
                }
                value += -bytes!![index]
            }
        }
    }

    /**
     * callTurn is written only below, as (callStep+83)%128, and callStep there is always even. So
     * callTurn stays odd, step = callTurn+49 is even, and the throw branch is skipped. The cast
     * throws ClassCastException if the receiver is not a JoinStep2ViewModel.
     */
    fun callReceiver() {
        val step = callTurn + 49
        callStep = step % 128
        if (step % 2 != 0) {
            (receiver as JoinStep2ViewModel).runStepAction()
            throw NullPointerException()
        }
        (receiver as JoinStep2ViewModel).runStepAction()
        val next = callStep + 83
        callTurn = next % 128
    }

    /**
     * Decoding must run before the super constructor, which takes both strings. It is repeated for
     * every instance created.
     */
    constructor(o: Any) : this(computeNames(), o)

    /**
     * The callStep written here is overwritten inside callReceiver, and next = odd callTurn + 23
     * is even, so no exception is thrown. Example: starting from callTurn 1, callReceiver gives
     * step 50, callStep 50 and callTurn 133%128 = 5. Then next is 28, so callStep ends at 28.
     */
    override fun invoke() {
        val step = callTurn + 21
        callStep = step % 128
        this.callReceiver()
        val next = callTurn + 23
        callStep = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }
}

/*
 * Wraps GlobalJoinBusinessInfoViewModel.refreshBusinessInfo as a zero-argument Kotlin function
 * reference, so the refresh can be passed where a () -> Unit is expected. invoke delegates to
 * refreshBusinessInfo, which calls the method on the bound receiver. As in BusinessInfoChangeRef,
 * decodeString rebuilds the name and signature given to FunctionReferenceImpl each time an
 * instance is built. Both methods update companion counters that all instances share.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.jvm.internal.FunctionReferenceImpl
import java.lang.reflect.Method
import net.dravonix.ssmarket.feature.common.join.presentation.global.businessinfo.GlobalJoinBusinessInfoViewModel

/**
 * Passes arity 0 to FunctionReferenceImpl. viewModel becomes the receiver that refreshBusinessInfo
 * casts.
 */
internal class BusinessInfoRefreshRef(viewModel: Any?) : FunctionReferenceImpl(0, viewModel, GlobalJoinBusinessInfoViewModel::class.java, referenceName(), referenceSignature(), 0),
    () -> Unit {
    /**
     * Both branches call refreshBusinessInfo on the receiver cast to
     * GlobalJoinBusinessInfoViewModel. Any other receiver type throws ClassCastException.
     */
    fun refreshBusinessInfo() {
        val step = counter + 71
        flagState = step % 128
        if (step % 2 != 0) {
            (receiver as GlobalJoinBusinessInfoViewModel).refreshBusinessInfo()
            val unused = 65 / 0
        } else {
            (receiver as GlobalJoinBusinessInfoViewModel).refreshBusinessInfo()
        }
        // flagState is rewritten from counter. counter is changed only by invoke.
        val next = counter + 45
        flagState = next % 128
    }

    /**
     * counter is updated from flagState only after refreshBusinessInfo returns. The call therefore
     * sees the old counter, and a refresh that throws leaves counter unchanged.
     */
    override fun invoke() {
        val step = counter + 115
        flagState = step % 128
        val parity = step % 2
        refreshBusinessInfo()
        if (parity != 0) {
            val unused = 26 / 0
        }
        val next = flagState + 41
        counter = next % 128
    }


    companion object {
        private var sequenceA: Int  = 0
        private var counter: Int = 1
        /**
         * Passed unchanged as the key argument of the transform for every character.
         */
        private var keySeed: Int = 30751508
        private var flagState: Int = 0
        private const val tableSize = 28
        private var sequenceB: Int  = 1
        private val encodedData = byteArrayOf()

        /**
         * The shift is 18 adjusted by the sign of AudioTrack.getMinVolume(): 19 if positive, 18 if
         * zero, 17 if negative. reverse is false, so only the rotation is applied.
         */
        private fun referenceName(): String {
            val minVolume = AudioTrack.getMinVolume()
            val shift = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 18
            val offset = 245 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val length = 22 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            return decodeString(shift, offset, false, length, charArrayOf()).intern()
        }

        /**
         * The offset subtracts Color.rgb(0, 0, 0), an opaque-black int with alpha 0xFF in its top
         * byte, from a constant. reverse is true, so the text is rotated and then reversed.
         */
        private fun referenceSignature(): String {
            val shift = 2 - (Process.myPid() shr 22)
            val offset = -16776976 - Color.rgb(0, 0, 0)
            val length = 24 - TextUtils.lastIndexOf("", '0', 0, 0)
            return decodeString(shift, offset, true, length, charArrayOf()).intern()
        }

        // Decodes the reference's name or signature; the per-character transform and the
        // index advance are done by methods resolved through reflection.
        private fun decodeString(shift: Int,offset: Int, reverse:Boolean, length: Int, values: CharArray): String {
            val state = DecodeState4()
            var workBuffer = CharArray(length)
            state.index = 0
            // sequenceB advances once before the loop and sequenceA once per character. Neither
            // value feeds into the decoded characters.
            var step = sequenceA + 85
            sequenceB = step % 128

            // The loop ends only when the reflected advance call moves state.index to length.
            // values must be at least length chars long.
            while (state.index < length) {
                state.value = values[state.index].code
                // For example, with an offset of 240 and an input code of 3, the slot holds char
                // code 243 until the transform result overwrites it.
                workBuffer[state.index] = (offset + state.value).toChar()
                val position = state.index
                val current = workBuffer[position]
                val key = keySeed
                val decoded = try {
                    // resolve runs only when lookup returns null. The resulting Method is invoked
                    // statically with the character code and keySeed.
                    var transform = ReflectionCache.lookup(1004919567)
                    if (transform == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        transform = ReflectionCache.resolve(
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            5 - (Process.myPid() shr 22), 4 - TextUtils.lastIndexOf("", '0', 0),
                            149817830, false, "", arrayOf<Class<*>>(Int::class.java, Int::class.java))
                    }
                    (transform as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper, so the reflected method's own exception
                    // reaches the caller.
                    throw e.cause ?: e
                }
                workBuffer[position] = decoded
                try {
                    var advance = ReflectionCache.lookup(-890660369)
                    if (advance == null) {
                        advance = ReflectionCache.resolve(
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            View.getDefaultSize(0, 0) + 158, 5 - KeyEvent.keyCodeFromString(""),
                            -102610170, false, lookupName(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                step = sequenceB + 115
                sequenceA = step % 128
            }
            // Rotates left by shift. For example, abcd with shift 1 becomes bcda. shift must not
            // exceed length, or an arraycopy length goes negative and throws.
            if (shift > 0) {
                val rotateStep = sequenceB + 3
                sequenceA = rotateStep % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(workBuffer, 0, copy, 0, length)
                System.arraycopy(copy, 0, workBuffer, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, workBuffer, 0, length - state.shift)
            }
            // Copies the buffer backwards into a new array. state.index moves only through the
            // reflected advance call.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = workBuffer[length - state.index - 1]
                    try {
                        var advance = ReflectionCache.lookup(-890660369)
                        if (advance == null) {
                            advance = ReflectionCache.resolve(
                                Drawable.resolveOpacity(0, 0).toChar(),
                                158 - ((Process.getThreadPriority(0) + 20) shr 6), 5 - View.getDefaultSize(0, 0),
                                -102610170, false, lookupName(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                workBuffer = reversed
            }
            return String(workBuffer)

        }

        /**
         * Sizes the buffer as 1 - lengthSeed*3 and starts count at -1, so the increment at the top
         * of the loop writes the first byte at index 0. With (0, 0, 0), last is 0, so one byte, 99
         * - seed*2, is returned before encodedData is read. A positive lengthSeed gives a negative
         * size and throws NegativeArraySizeException.
         */
        private fun lookupName(seed: Int, lengthSeed: Short, indexSeed: Short): String {
            val data = encodedData
            var index = 4 - indexSeed * 3
            var current = 99 - seed * 2
            val scaled = lengthSeed * 3
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var count = -1
            if (data == null) {
                current = last + index
                index++
                count = -1
            }
            while (true) {
                count++
                bytes[count] = current.toByte()
                if (count == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each later byte adds the next table element to the running value, starting at
                // index 4 - indexSeed*3, and is truncated by toByte.
                current += data[index]
                index++
            }
        }
    }
}

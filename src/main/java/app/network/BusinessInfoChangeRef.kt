/*
 * Wraps a one-argument method of GlobalJoinBusinessInfoViewModel as a Kotlin function reference
 * that takes a String, so the handler can be passed where a (String) -> Unit is expected. invoke
 * forwards the string to onBusinessInfoChanged. That method packs the receiver and the string into
 * an argument array and hands it to the view model's static dispatch. Each time an instance is
 * built, decodeString rebuilds the reference's name and signature from constants adjusted by
 * Android framework call results. The companion counters are shared by every instance and updated
 * on each call.
 */
package app.network

import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.FunctionReferenceImpl
import java.lang.reflect.Method
import net.dravonix.ssmarket.feature.common.join.presentation.global.businessinfo.GlobalJoinBusinessInfoViewModel

/**
 * Passes arity 1 and flag 0 to FunctionReferenceImpl. The viewModel argument becomes the bound
 * receiver, which onBusinessInfoChanged later casts.
 */
internal class BusinessInfoChangeRef(viewModel: Any?) : FunctionReferenceImpl(1, viewModel, GlobalJoinBusinessInfoViewModel::class.java, referenceName(), referenceSignature(), 0),
    (String) -> Unit {
    /**
     * flagState becomes readState plus 123, modulo 128. The parity is taken from readState as it
     * was on entry, before the delegated call can change it.
     */
    override fun invoke(value: String) {
        val step = readState + 123
        flagState = step % 128
        val parity = step % 2
        onBusinessInfoChanged(value)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The receiver must be a GlobalJoinBusinessInfoViewModel, or the cast throws
     * ClassCastException. Three seeds are drawn before the call, and a fourth is drawn as
     * dispatch's first argument, after the other three.
     */
    fun onBusinessInfoChanged(value: String) {
        val step = readState + 93
        flagState = step % 128
        val args = arrayOf<Any>(receiver as GlobalJoinBusinessInfoViewModel, value)
        val seed1 = SourceFetchResult.seed()
        val seed2 = SourceFetchResult.seed()
        val seed3 = SourceFetchResult.seed()
        GlobalJoinBusinessInfoViewModel.dispatch(SourceFetchResult.seed(), 2145072135, seed1, seed2, seed3, args,
            -2145072132)
        // readState is written only after dispatch returns, so a dispatch that throws leaves
        // readState as it was.
        val next = flagState + 39
        readState = next % 128
    }

    /**
     * These fields are shared by all instances and are read and written without synchronization.
     */
    companion object {
        private var readState: Int = 0
        private var flagState: Int = 1
        private var sequenceA = 0
        private var sequenceB = 1
        /**
         * Passed unchanged as the second argument of the transform method for every character.
         */
        private var keySeed: Int = 30751640
        private const val tableSize = 153
        private val encodedData = byteArrayOf()

        /**
         * Shift, offset and length are each a constant adjusted by a framework call. The result is
         * interned, so equal decoded names share one String instance.
         */
        private fun referenceName(): String {
            val shift = 15 - TextUtils.indexOf("", "", 0, 0)
            val offset = 106 - (ViewConfiguration.getTouchSlop() shr 8)
            val length = View.resolveSize(0, 0) + 20
            return decodeString(shift, offset, true, length, charArrayOf()).intern()
        }

        /**
         * Built like referenceName but with its own constants. reverse is true, so the decoded
         * text is rotated and then reversed.
         */
        private fun referenceSignature(): String {
            val shift = 31 - (ViewConfiguration.getEdgeSlop() shr 16)
            val offset = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 98
            val length = 41 - TextUtils.getCapsMode("", 0, 0)
            return decodeString(shift, offset, true, length, charArrayOf()).intern()
        }

        // Decodes the reference's name or signature; the per-character transform and the
        // index advance are done by methods resolved through reflection.
        private fun decodeString(shift: Int, offset: Int, reverse: Boolean, length: Int, values: CharArray): String {
            val state = DecodeState4()
            var workBuffer = CharArray(length)
            state.index = 0

            // Nothing in this loop changes state.index except the reflected advance call, so the
            // loop ends only through that call. values must hold at least length chars, or
            // values[state.index] throws.
            while (state.index < length) {
                state.value = values[state.index].code
                // With offset 106 and an input code of 5, the slot holds char code 111 before the
                // transform replaces it.
                workBuffer[state.index] = (offset + state.value).toChar()
                val position = state.index
                val current = workBuffer[position]
                val key = keySeed
                val decoded = try {
                    // The transform Method is fetched with lookup first. resolve is called only
                    // when lookup returns null, and it is given the parameter types (Int, Int).
                    var transform = ReflectionCache.lookup(1004919567)
                    if (transform == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        transform = ReflectionCache.resolve(
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 5,
                            6 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            149817830, false, "", arrayOf<Class<*>>(Int::class.java, Int::class.java))
                    }
                    (transform as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause, so an exception raised inside the reflected method
                    // surfaces directly rather than inside its InvocationTargetException wrapper.
                    throw e.cause ?: e
                }
                workBuffer[position] = decoded
                try {
                    var advance = ReflectionCache.lookup(-890660369)
                    if (advance == null) {
                        advance = ReflectionCache.resolve(
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            AndroidCharacter.getMirror('0').code + 110,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5,
                            -102610170, false, lookupName(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift. For example, length 5 with shift 2 turns abcde into cdeab. A
            // shift larger than length makes the arraycopy lengths negative, and the copy throws.
            if (shift > 0) {
                val rotateStep = sequenceB + 93
                sequenceA = rotateStep % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(workBuffer, 0, copy, 0, length)
                System.arraycopy(copy, 0, workBuffer, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, workBuffer, 0, length - state.shift)
            }
            // Writes the rotated buffer backwards into a new array. The same reflected advance
            // call is again the only thing that moves state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                val reverseStep = sequenceB + 79
                sequenceA = reverseStep % 128
                while (state.index < length) {
                    reversed[state.index] = workBuffer[length - state.index - 1]
                    try {
                        var advance = ReflectionCache.lookup(-890660369)
                        if (advance == null) {
                            advance = ReflectionCache.resolve(
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                TextUtils.indexOf("", "") + 158,
                                53 - AndroidCharacter.getMirror('0').code,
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
         * Builds a string of lengthSeed*3+1 bytes, read as ISO-8859-1. The first byte comes from
         * seed, and each later byte adds the next encodedData element, starting at index 4 -
         * indexSeed*4. With the (0, 0, 0) arguments used here, last is 0, so a one-byte string is
         * returned before encodedData is read.
         */
        private fun lookupName(seed: Short, indexSeed: Short, lengthSeed: Byte): String {
            var index = 4 - indexSeed * 4
            val last = lengthSeed * 3
            var current = seed * 2 + 99
            val data = encodedData
            val bytes = ByteArray(last + 1)
            var count: Int
            if (data == null) {
                current += last
                index++
                count = 0
            } else {
                count = 0
            }
            while (true) {
                bytes[count] = current.toByte()
                val nextCount = count + 1
                if (count == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each later byte is the running sum of the previous value and the next table
                // element, truncated by toByte.
                current += data[index]
                index++
                count = nextCount
            }
        }
    }
}

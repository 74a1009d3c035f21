/*
 * Holds the month selector sheet's bounds, its current selection and its result listener, all read
 * from the saved state handle; the three dates fall back to -1 when their keys are absent. The
 * listener's key string is built at runtime by decryptString, which runs in the property
 * initializer and depends on decryptKey, set when the companion initializes. decryptString walks
 * the prepared characters after a four-character prefix, resolving two helper methods through
 * ReflectionCache by numeric id, and on a miss it loads them by names from buildMethodName.
 * setSelectedDate only forwards the chosen date to the listener.
 */
package net.dravonix.ssmarket.feature.dome.settlement.presentation.main.monthselector

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.Method
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.DecodeState as CharCipherState
import app.network.MonthSelectorBottomSheetFragment
import common.savedStateNullable
import app.network.ReflectionCache
import app.network.SavedStateDelegateFactory

@HiltViewModel
class DomeMonthSelectorBottomSheetViewModel @Inject constructor(
    stateHandle: SavedStateHandle
) : BaseViewModel(stateHandle) {

    val minimumDate: Long by SavedStateDelegateFactory(stateHandle, "KEY_MIN_DATE", -1L)
    val maximumDate: Long by SavedStateDelegateFactory(stateHandle, "KEY_MAX_DATE", -1L)
    val selectedDate: Long by SavedStateDelegateFactory(stateHandle, "KEY_SELECTED_DATE", -1L)
    /**
     * The listener is nullable with a null default, so setSelectedDate does nothing when no
     * listener was saved.
     */
    internal val listener: MonthSelectorBottomSheetFragment.EmptyParcelable? by stateHandle.savedStateNullable(
        run {
            // the key is stored encrypted and decoded at runtime
            val out = arrayOfNulls<Any>(1)
            // decryptString returns nothing and writes its result into out[0], which is then cast
            // to String; intern() returns the canonical shared instance of that key.
            decryptString(charArrayOf(), View.combineMeasuredStates(0, 0), out)
            (out[0] as String).intern()
        },
        null,
    )

    fun setSelectedDate(date: Long) {
        listener?.onResult(date)
    }

    companion object {
        private var decryptKey: Long = 0L
        private val methodNameBytes = byteArrayOf()

        /**
         * Runs when the class is initialized, before any instance exists, so decryptKey is set
         * before a property initializer calls decryptString.
         */
        init {
            initDecryptKey()
        }

        @JvmStatic
        internal fun initDecryptKey() {
            decryptKey = 7599737900089753208L
        }

        @JvmStatic
        private fun decryptString(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = CharCipherState()
            // The key passed to prepare is decryptKey combined by XOR with a fixed constant, so
            // changing either one changes every decoded string.
            val decoded = CharCipherState.prepare(decryptKey xor 0xd76f80549a1406a4UL.toLong(), chars, offset)
            // The first four prepared characters act as a repeating mask and are left out of the
            // output; decoding starts at index 4, and each output position is index - 4.
            state.index = 4
            while (state.index < decoded.size) {
                state.outputIndex = state.index - 4
                val index = state.index
                // Each character is XORed with the mask entry at index % 4; for example, index 6
                // uses decoded[2].
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.outputIndex.toLong()
                val key = decryptKey
                val decodedChar: Char
                try {
                    val args = arrayOf<Any?>(mixed, position, key)
                    // The helper is looked up by numeric id first and loaded only on a miss, from
                    // platform-derived and fixed arguments, a name from buildMethodName and three
                    // long parameter types.
                    var method = ReflectionCache.find(-32949161)
                    if (method == null) {
                        val c = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                        val type = -16777058 - Color.rgb(0, 0, 0)
                        val length = (ViewConfiguration.getLongPressTimeout() shr 16) + 5
                        val b: Byte = 0
                        val b1: Byte = b
                        method = ReflectionCache.load(
                            c, type, length, -855445826, false,
                            buildMethodName(b, b1.toShort(), b1.toInt()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    // Receives the mixed value, the output position and the key, and returns the
                    // decoded character, which then overwrites its input slot.
                    decodedChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                decoded[index] = decodedChar
                // Nothing else in the loop changes state.index, so the loop relies on this second
                // helper, called with the state object twice, to move it forward.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.find(-275014553)
                    if (method == null) {
                        val c = TextUtils.getCapsMode("", 0, 0).toChar()
                        val type = 76 - MotionEvent.axisFromString("")
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val length = globalActionKeyTimeout.compareTo(0L) + 4
                        val b: Byte = 0
                        val b1: Byte = b
                        method = ReflectionCache.load(
                            c, type, length, -594522482, false,
                            buildMethodName(b, b1.toShort(), (b1 + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four mask characters, so the result has decoded.size - 4 characters.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        @JvmStatic
        private fun buildMethodName(b: Byte, s: Short, i: Int): String {
            // At both call sites s is 0, so length is 1: one byte is written and the function
            // returns before methodNameBytes is ever indexed.
            val length = 1 - s * 3
            val bytes = methodNameBytes
            var value = i * 4 + 97
            var index = 3 - b * 3
            val result = ByteArray(length)
            var count: Int
            if (bytes == null) {
                count = 0
                value = index + -value
            } else {
                count = 0
            }
            while (true) {
                result[count] = value.toByte()
                count++
                index++
                if (count == length) {
                    // The deprecated hibyte constructor with 0 maps each byte to the char that has
                    // the same low eight bits.
                    return java.lang.String(result, 0).toString()
                }
                value += -bytes[index]
            }
        }
    }
}

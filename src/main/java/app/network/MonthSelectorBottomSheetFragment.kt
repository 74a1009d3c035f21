/*
 * Shows a bottom-sheet month picker and reports the chosen month back to its view model. The
 * Launcher companion packs the minimum, maximum and selected dates, plus a parcelable callback,
 * into the fragment's arguments and shows it under a fixed tag. On screen, the picker takes its
 * bounds and starting value from the view model. Confirming stores the picker's timestamp in the
 * view model and dismisses; cancelling only dismisses. The callback's argument key is built at run
 * time by decode, which calls reflectively resolved helpers that share a DecodeState and updates
 * the companion's counters as it goes.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.fragment.app.viewModels
import java.lang.reflect.Method
import java.util.Date
import net.dravonix.designsystem.component.rememberDatePickerState
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseComposeBottomSheetDialogFragment
import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.monthselector.DomeMonthSelectorBottomSheetViewModel

internal class MonthSelectorBottomSheetFragment : BaseComposeBottomSheetDialogFragment<BaseViewModel>() {

    /**
     * The view model is scoped to this fragment by viewModels(), and vm hands the same instance to
     * the base class under its base type.
     */
    private val viewModel: DomeMonthSelectorBottomSheetViewModel by viewModels()
    override val vm: BaseViewModel
        get() = viewModel

    override fun onStart() {
        // This runs after super.onStart(), once the dialog exists; the safe cast skips the
        // assignment when there is no dialog or it is not a BottomSheetDialog.
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.RemoteActionCompatParcelizer = false
    }

    @Composable
    override fun ComposeContent() {
        // The picker state starts at the view model's selectedDate, and the onConfirm lambda below
        // reads its current value.
        val state = rememberDatePickerState(
            viewModel.selectedDate,
        )

        // Both bounds are used as epoch milliseconds, which is what the Date(Long) constructor
        // takes.
        val minDate = Date(viewModel.minimumDate)
        val maxDate = Date(viewModel.maximumDate)

        // dismissAllowingStateLoss is used on both paths, so dismissal still goes ahead after the
        // host's state has been saved.
        MonthSelectorBottomSheet(
            state = state,
            startDate = minDate,
            endDate = maxDate,
            onConfirm = {
                viewModel.setSelectedDate(state.currentAsTimeStamp)
                dismissAllowingStateLoss()
            },
            onCancel = {
                dismissAllowingStateLoss()
            },
        )
    }

    /**
     * Passed in the arguments bundle as a callback; onResult is a no-op that subclasses may
     * override.
     */
    open class EmptyParcelable : Parcelable {
        constructor()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only a marker int is written, so a subclass's fields are not stored in the parcel.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        open fun onResult(dateAsLong: Long) {}

        companion object CREATOR : Parcelable.Creator<EmptyParcelable> {
            override fun createFromParcel(parcel: Parcel): EmptyParcelable {
                // The marker is read and discarded; the rebuilt object is always a plain
                // EmptyParcelable, whose onResult does nothing.
                parcel.readInt()
                return EmptyParcelable()
            }

            /**
             * newArray returns an array of nulls of the requested size, as Parcelable.Creator
             * requires.
             */
            override fun newArray(size: Int): Array<EmptyParcelable?> = arrayOfNulls(size)
        }
    }

    companion object Launcher {
        private val decodeTable: ByteArray = byteArrayOf()
        private val decodeBase: Int = 230
        /**
         * flowState and showState are overwritten with (seed + constant) % 128 by decode and show;
         * the seeds themselves are never changed here.
         */
        private var flowState: Int = 0
        private var flowSeed: Int = 1
        private var showState: Int = 0
        private var showSeed: Int = 1
        /**
         * Passed as the second argument to the first per-character helper in decode.
         */
        private var charKey: Int = 30751716

        fun show(
            fragmentManager: FragmentManager,
            minDate: Long,
            maxDate: Long,
            selectedDate: Long,
            callback: EmptyParcelable
        ) {
            val check = 2 % 2
            val fragment = MonthSelectorBottomSheetFragment()
            val minPair = "KEY_MIN_DATE" to minDate
            val maxPair = "KEY_MAX_DATE" to maxDate
            val selectedPair = "KEY_SELECTED_DATE" to selectedDate
            // Color.green(0) extracts the green channel of 0, which is 0, so rotation is 9.
            val rotation = Color.green(0) + 9
            val nanos = SystemClock.elapsedRealtimeNanos()
            // This is 203 plus the sign of the elapsed-time reading, so a positive reading gives
            // 204.
            val offset = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 203
            // MeasureSpec.getSize(0) is 0, so length is 12.
            val length = 12 - View.MeasureSpec.getSize(0)
            val encoded = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            // decode writes the rebuilt string into decoded[0], which is read back just below.
            decode(rotation, offset, false, length, encoded, decoded)
            // The three date pairs use fixed keys, and the callback is stored under the interned
            // decoded key.
            fragment.arguments = bundleOf(
                minPair,
                maxPair,
                selectedPair,
                (decoded[0] as String).intern() to callback
            )
            fragment.show(fragmentManager, "DomeMonthSelectorBottomSheetFragment")
            val step = showSeed + 13
            // With showSeed at 1, the step is 14, and showState becomes 14 % 128 = 14.
            showState = step % 128
            val parity = step % 2
        }

        // Rebuilds an encoded string; the reflectively resolved helpers transform each
        // character and advance state.index.
        private fun decode(
            rotation: Int,
            offset: Int,
            reverse: Boolean,
            length: Int,
            input: CharArray,
            result: Array<Any?>
        ) {
            val check = 2 % 2
            val state = DecodeState()
            // output is a var because the reverse branch later replaces it with a new array.
            var output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                // Each character is first raised by offset; with offset 204, a code of 1 becomes
                // 205.
                output[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val value = output[position]
                val key = charKey
                val transformed: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = value.code
                    // Methods are looked up by a numeric id and resolved only on a cache miss.
                    // This one takes (Int, Int) and returns the transformed Char.
                    var method = ReflectionCache.get(1004919567)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            TextUtils.getTrimmedLength("") + 5, 149817830, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    transformed = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exception, so the cause is rethrown when
                    // present to surface the original failure.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                output[position] = transformed
                try {
                    // The second helper gets the shared state for both parameters, and the loop
                    // relies on it to advance state.index; nothing else in the loop increments the
                    // index.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.get(-890660369)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val first = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                        val second = 158 - TextUtils.indexOf("", "", 0)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val third = 5 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = ReflectionCache.resolve(
                            first, second, third, -102610170, false,
                            decodeName(zero.toInt(), zeroCopy, zeroCopy.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Rotating left by shift makes output[i] = copy[(i + shift) % length]; with length 12
            // and shift 9, the result starts with copy[9], copy[10], copy[11], then
            // copy[0]..copy[8]. shift must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                val step = flowSeed + 103
                flowState = step % 128
                val parity = step % 2
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                System.arraycopy(copy, 0, output, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, output, 0, length - state.shift)
            }
            if (reverse) {
                val step = flowSeed + 83
                flowState = step % 128
                val parity = step % 2
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Mirrors the buffer, so reversed[i] = output[length - 1 - i]; again the
                    // helper call, not this loop, moves state.index forward.
                    reversed[state.index] = output[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.get(-890660369)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val first = (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                            val second = 157 - ExpandableListView.getPackedPositionChild(0L)
                            val third = 5 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            method = ReflectionCache.resolve(
                                first, second, third, -102610170, false,
                                decodeName(zero.toInt(), zeroCopy, zeroCopy.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                output = reversed
            }
            // The caller gets the string through the single-slot result array rather than a return
            // value.
            result[0] = String(output)
        }

        private fun decodeName(first: Int, second: Byte, third: Int): String {
            // position, value and size are derived from the three arguments. With all three at
            // zero, size is 1, so the loop stores one byte and returns before it reads the table.
            var position = 3 - first * 4
            val table = decodeTable
            var value = second * 4 + 99
            val size = 1 - third * 3
            val bytes = ByteArray(size)
            var count: Int
            if (table == null) {
                count = 0
                value = position + size
            } else {
                count = 0
            }
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                if (next == size) {
                    // Each byte becomes one character with a zero high byte.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                val entry = table[position]
                count = next
                // Each later byte is the previous value plus the next table entry, read from
                // position onward.
                value = entry + value
            }
        }
    }
}

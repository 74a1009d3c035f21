/*
 * Shows a bottom sheet that lists delivery tracking entries and opens a tracking link when one is
 * chosen. On view creation it sizes and expands the sheet, wires a RecyclerView to a
 * TrackingInfoRecyclerAdapter that shares the TrackingInfoViewModel, observes the model's list and
 * URL, and then calls fetch. The companion's newInstance stores the passed item in the arguments
 * under a key that decodeKey computes at run time. decodeKey turns character pairs into other
 * characters through a square table, using static methods it finds through ReflectionCache and
 * names from decodeName, and it updates the companion's counters as it goes.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.os.Parcelable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.bottomsheet.R
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.some.trackinginfo.databinding.FragmentTrackingInfoBottomSheetBinding
import net.dravonix.ssmarket.feature.some.trackinginfo.presentation.TrackingInfoViewModel
import net.dravonix.ssmarket.feature.some.trackinginfo.presentation.adapter.TrackingInfoRecyclerAdapter
import x.FeatureFlags

/**
 * The base class is given BaseViewModel as its type, and vm returns this fragment's
 * TrackingInfoViewModel through that type.
 */
internal class TrackingInfoBottomSheetFragment : HiltBottomSheetFragment6<FragmentTrackingInfoBottomSheetBinding, BaseViewModel>() {
    private val viewModel: TrackingInfoViewModel by viewModels()

    /**
     * This is lateinit, so it has to be assigned in onViewCreated before the trackingList observer
     * can fire, or the first emission would throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: TrackingInfoRecyclerAdapter

    override val vm: BaseViewModel
        get() = viewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTrackingInfoBottomSheetBinding
        get() = FragmentTrackingInfoBottomSheetBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied in onCreate, before the base class creates the dialog, so the
        // dialog is built with that style.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogPanTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast expects the dialog to be a BottomSheetDialog and throws ClassCastException if
        // it is anything else.
        val sheetDialog = dialog as BottomSheetDialog
        // Behavior is created on demand, so ensureBehavior runs first so the later reads do not
        // see null.
        if (sheetDialog.behavior == null) {
            sheetDialog.ensureBehavior()
        }
        val behavior = sheetDialog.behavior
        // The sheet value is the screen height minus 192 dp in pixels. For example, a screenHeight
        // of 2000 with toPx(192) returning 528 gives 1472, and the same value is then passed to
        // asBinder.
        behavior.MediaDescriptionCompat = ValueRegistry.screenHeight - AppUtils.toPx(192)
        behavior.asBinder(behavior.MediaDescriptionCompat)
        behavior.onTransact(3)

        binding.ivClose.setOnClickListener {
            // The dismiss is delayed by 150 ms, so any click feedback can show before the sheet
            // closes.
            postDelay(150L) { dismiss() }
        }

        // The adapter gets the same viewModel instance, so actions taken inside rows go back to
        // the model whose trackingUrl this fragment observes.
        adapter = TrackingInfoRecyclerAdapter(requireActivity(), viewModel)

        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The list runs top to bottom without reversed layout, and the final false is passed to
        // initRecyclerView as given.
        ViewFlowerUtil.initRecyclerView(binding.rvMain, adapter, linearLayoutManager, false)

        // When the flag is on, the label is the first string followed by the second string in
        // parentheses, as in "A (B)"; when it is off, the label is "A" alone.
        binding.tvInfo.text =
            if (FeatureFlags.isSecondaryLabelEnabled()) {
                "${AppUtils.getString(StringIds.Text.loc_text_1598)} (" +
                        "${AppUtils.getString(StringIds.Text.loc_text_3070)})"
            } else {
                AppUtils.getString(StringIds.Text.loc_text_1598)
            }

        viewModel.trackingList.observe(viewLifecycleOwner) {
            // A null emission throws NullPointerException because of the !! operator, so the model
            // has to post only non-null lists.
            adapter.setDataOfItems(it!!)
        }

        viewModel.trackingUrl.observe(viewLifecycleOwner) {
            // Every URL the model emits is opened immediately, and a null value would throw here.
            SettingsNavigator.openUrl(requireActivity(), it!!)
        }

        // fetch is called last, after both observers are registered against viewLifecycleOwner.
        viewModel.fetch()
    }

    companion object {
        /**
         * decodeName reads this array as a series of byte deltas.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val encodedKey = 216
        /**
         * slotB and offset are written from counters that are based on slotA and seed, and slotA
         * keeps the value 1 throughout the code in this companion.
         */
        private var slotB = 0
        private var slotA = 1
        private var seed = 0
        private var offset = 1
        /**
         * decodeKey reads this as the substitution table, one entry per character after each entry
         * is mapped.
         */
        private var keyChars: CharArray = charArrayOf()
        /**
         * decodeKey maps this character to the row width of the table.
         */
        private var keyChar: Char = '\u1078'

        fun newInstance(item: DeliveryTrackingList): TrackingInfoBottomSheetFragment {
            val unused = 2 % 2
            val fragment = TrackingInfoBottomSheetFragment()
            val bundle = Bundle()
            // Any fling velocity below 65536 shifts down to 0, which makes the key length 4.
            val keyLength = 4 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val encodedKeyChars = charArrayOf()
            val keyShift = (TextUtils.indexOf("", "", 0) + 101).toByte()
            val decodedKey = arrayOfNulls<Any>(1)
            // decodeKey writes the decoded key string into decodedKey[0].
            decodeKey(keyLength, encodedKeyChars, keyShift, decodedKey)
            // The cast throws ClassCastException if the item is not Parcelable, and intern returns
            // the canonical instance of the decoded key.
            bundle.putParcelable((decodedKey[0] as String).intern(), item as Parcelable)
            fragment.arguments = bundle
            val counter = seed + 63
            offset = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            return fragment
        }

        // Pair-substitution decoder over the key table; the decoded text is written to result[0].
        private fun decodeKey(length: Int, source: CharArray, shift: Byte, result: Array<Any?>) {
            val unused = 2 % 2
            // state holds the current pair index, both characters, and the row and column of each
            // character, which the reflective lookups fill in.
            val state = CipherState()
            var table = keyChars
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                // The table is mapped one entry at a time through the resolved static method, so
                // the table the cipher uses is the mapped table, not keyChars itself.
                for (i in 0 until size) {
                    val counter = slotA + 57
                    slotB = counter % 128
                    val parity = counter % 2
                    val tableChar = table[i]
                    val decodedChar: Char = try {
                        val args = arrayOf<Any?>(tableChar.code)
                        // When find returns null, resolve builds the Method from three computed
                        // values, an id, a name from decodeName and a single Int parameter type.
                        var method = ReflectionCache.find(38851467)
                        if (method == null) {
                            val first = (32615 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val second = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 127
                            val third = 5 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            val low: Byte = 0
                            val high = (low + 3).toByte()
                            method = ReflectionCache.resolve(first, second, third, 828047714, false,
                                decodeName(low.toShort(), high.toShort(), (high - 3).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException, so
                        // the cause is rethrown to let callers see the real error.
                        throw e.cause ?: e
                    }
                    decodedTable[i] = decodedChar
                }
                table = decodedTable
            }

            // keyValue is the row width. An entry at row r and column c sits at index r * keyValue
            // + c.
            val keyValue: Char = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method = ReflectionCache.find(38851467)
                if (method == null) {
                    val first = (Color.alpha(0) + 32616).toChar()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val second = 128 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                    val third = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5
                    val low: Byte = 0
                    val high = (low + 3).toByte()
                    method = ReflectionCache.resolve(first, second, third, 828047714, false,
                        decodeName(low.toShort(), high.toShort(), (high - 3).toByte().toInt()),
                        arrayOf<Class<*>>(Int::class.java))
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val decoded = CharArray(length)
            val pairLength: Int
            // For an odd length, the last character has no partner, so it is shifted down by shift
            // alone and the pair loop stops one position earlier. For example, a length of 5 gives
            // a pairLength of 4.
            if (length % 2 != 0) {
                val counter = slotA + 69
                slotB = counter % 128
                val parity = counter % 2
                pairLength = length - 1
                decoded[pairLength] = (source[pairLength].code - shift).toChar()
            } else {
                pairLength = length
            }

            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.firstChar = source[state.index]
                    state.secondChar = source[state.index + 1]
                    // A doubled character cannot be placed in the table as a pair. Because slotA
                    // is 1, the counter is 112, which is even, so both characters are shifted down
                    // by shift.
                    if (state.firstChar == state.secondChar) {
                        val counter = slotA + 111
                        slotB = counter % 128
                        if (counter % 2 != 0) {
                            decoded[state.index] = (state.firstChar.code / shift).toChar()
                            decoded[state.index shr 1] = (state.secondChar.code * shift).toChar()
                        } else {
                            decoded[state.index] = (state.firstChar.code - shift).toChar()
                            decoded[state.index + 1] = (state.secondChar.code - shift).toChar()
                        }
                    } else {
                        // The call receives state and keyValue and returns a column; the row and
                        // column fields that the branches below read are taken from state after
                        // this call.
                        val lookedUpColumn: Int = try {
                            val args = arrayOf<Any?>(state, state, keyValue.code, state, state, keyValue.code,
                                state, state, keyValue.code, state, state, keyValue.code, state)
                            var method = ReflectionCache.find(-1224004776)
                            if (method == null) {
                                val first = TextUtils.getOffsetAfter("", 0).toChar()
                                val second = 215 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                val third = 5 - KeyEvent.getDeadChar(0, 0)
                                val low: Byte = 0
                                val high = low
                                method = ReflectionCache.resolve(first, second, third, -2080310863, false,
                                    decodeName(low.toShort(), high.toShort(), high.toInt()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // If the looked-up column matches the second column, the characters share
                        // a column. The first output comes from a second lookup, and the second
                        // output comes from the second character's row and column.
                        if (lookedUpColumn == state.secondColumn) {
                            val lookedUpIndex: Int = try {
                                val args = arrayOf<Any?>(state, state, keyValue.code, keyValue.code, state, state,
                                    keyValue.code, keyValue.code, state, keyValue.code, state)
                                var method = ReflectionCache.find(-863649263)
                                if (method == null) {
                                    val first = View.resolveSize(0, 0).toChar()
                                    val pointLength = PointF.length(0.0f, 0.0f)
                                    val second = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 255
                                    val third = 5 - KeyEvent.getDeadChar(0, 0)
                                    val low: Byte = 0
                                    val high = (low + 1).toByte()
                                    method = ReflectionCache.resolve(first, second, third, -7466760, false,
                                        decodeName(low.toShort(), high.toShort(), (high - 1).toByte().toInt()),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java,
                                            Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                            Int::class.java, Any::class.java, Int::class.java, Any::class.java))
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                            decoded[state.index] = table[lookedUpIndex]
                            decoded[state.index + 1] = table[secondIndex]
                            val counter = slotA + 75
                            slotB = counter % 128
                            val parity = counter % 2
                        } else if (state.firstRow == state.secondRow) {
                            // For characters in the same row, each column moves one step left and
                            // wraps around. For example, with a width of 5, column 0 becomes (0 +
                            // 5 - 1) % 5 = 4, and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + keyValue.code - 1) % keyValue.code
                            state.secondColumn = (state.secondColumn + keyValue.code - 1) % keyValue.code
                            val firstIndex = state.firstRow * keyValue.code + state.firstColumn
                            val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the characters mark opposite corners of a rectangle, so
                            // each output takes its own row and the other character's column. For
                            // example, (1,0) and (3,4) become (1,4) and (3,0).
                            val firstIndex = state.firstRow * keyValue.code + state.secondColumn
                            val secondIndex = state.secondRow * keyValue.code + state.firstColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }

            for (i in 0 until length) {
                // Every character, whether it came from a pair or from the odd tail, is XORed with
                // 0x359a as the last step.
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            result[0] = String(decoded)
        }

        // Builds a reflective method name from encodedBytes.
        private fun decodeName(start: Short, base: Short, sizeFactor: Int): String {
            // The first output byte is base + 112, and each byte after it adds the next delta from
            // encodedBytes, starting at index start * 4 + 4.
            var value = base + 112
            val bytes = encodedBytes
            var position = start * 4 + 4
            // The output length is 1 - sizeFactor * 4, and every call in this file passes 0, so it
            // is 1. The loop then writes one byte and returns before it reads encodedBytes at all.
            val size = 1 - sizeFactor * 4
            val output = ByteArray(size)
            var index: Int
            if (bytes == null) {
                val previous = position
                position++
                value = size + previous
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                output[index] = value.toByte()
                if (next == size) {
                    // This constructor takes a high byte of 0, so each output character has the
                    // value of its byte as an unsigned number from 0 to 255.
                    return java.lang.String(output, 0).toString()
                }
                val delta = bytes[position]
                position++
                value += delta
                index = next
            }
        }
    }
}

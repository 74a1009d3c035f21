/*
 * Shows a chat-settings bottom sheet whose Compose screen offers four actions: open the channel's
 * sent images, jump to a main-screen tab, confirm leaving the chat, or close the sheet. show()
 * packs channel and store arguments into a bundle, and onCreate reads them back with the same
 * keys. The leave action compares the session member type with strings built at runtime by
 * decodeString and shows either a toast or a confirmation dialog. When the view model emits the
 * close-succeeded event, the sheet posts a string built by decodeEventString on the event bus and
 * finishes the host activity. The companion's decoders look up helper methods through
 * MethodResolver by numeric id and call them reflectively.
 */
package app.network

import x.MethodResolver

import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.lang.reflect.Method
import net.dravonix.ssmarket.R as LocaleRes
import net.dravonix.ssmarket.core.utils.eventbus.EventBus as ChatEventBus
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.FragmentComposeBottomSheetBinding
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.bottomsheet.SinsangTalkChatSettingBottomSheetViewModel

/**
 * onCreate reads the arguments first, then onViewCreated sets up the dialog, content and event
 * collection. The base class receives the binding factory and the view model through the
 * bindingInflater and vm overrides.
 */
class SinsangTalkChatSettingBottomSheet : HiltBaseBottomSheetFragment<FragmentComposeBottomSheetBinding, SinsangTalkChatSettingBottomSheetViewModel>() {

    /**
     * Scoped to this fragment by viewModels(), and vm returns this same instance, so the base
     * class and this class share one view model.
     */
    val viewModel: SinsangTalkChatSettingBottomSheetViewModel by viewModels()

    /**
     * Stays empty when the argument is absent, because onCreate applies orEmpty; onSettingsClick
     * passes it to the sent-image navigator.
     */
    internal var channelId: String = ""
    /**
     * Keeps -1 only when arguments is null. Bundle.getLong returns 0 for a missing key, so a
     * bundle without this key sets it to 0.
     */
    private var rsIdx: Long = -1L
    private var wsIdx: Long = -1L
    /**
     * Filled from arguments with orEmpty, so it is never null.
     */
    private var storeName: String = ""

    /**
     * Hands the base class the instance delegated by viewModels(), not a second one.
     */
    override val vm: SinsangTalkChatSettingBottomSheetViewModel
        get() = viewModel

    /**
     * A reference to the generated inflate, so the base class can create the binding from an
     * inflater, a parent and an attach flag.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentComposeBottomSheetBinding
        get() = FragmentComposeBottomSheetBinding::inflate

    /**
     * Arguments are read here rather than in show(), so the fields are set again each time the
     * fragment is recreated from its saved arguments bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, every field keeps its default from the declarations.
        arguments?.let {
            // The keys come from the companion constants that show() also uses, so both sides must
            // keep the same names.
            channelId = it.getString(ARG_CHANNEL_ID).orEmpty()
            rsIdx = it.getLong(ARG_RSIDX)
            wsIdx = it.getLong(ARG_WSIDX)
            storeName = it.getString(ARG_STORE_NAME).orEmpty()
        }
    }

    /**
     * initViews runs after super.onViewCreated, because initComposeView reads binding and
     * setupDialog reads dialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * The dialog is expanded before content is set, and events are collected last, so a close
     * event always finds the view set up.
     */
    private fun initViews() {
        setupDialog()
        initComposeView()
        observeEvents()
    }

    /**
     * The cast throws if dialog is null or is not a BottomSheetDialog.
     */
    private fun setupDialog() {
        (dialog as BottomSheetDialog).apply {
            // STATE_EXPANDED opens the sheet at full height instead of at its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * ChatSettingBottomSheetScreen takes its callbacks by position: settings, navigation, leave
     * and close. Reordering these lambdas changes which action each button triggers.
     */
    private fun initComposeView() {
        binding.composeView.setSSMContent {
            ChatSettingBottomSheetScreen(
                { onSettingsClick() },
                {
                    // Navigation runs before the dismiss, because navigateForUser calls
                    // requireActivity on this fragment.
                    navigateForUser()
                    // dismissAllowingStateLoss does not throw IllegalStateException when the host
                    // state has already been saved.
                    dismissAllowingStateLoss()
                },
                { showLeaveDialog() },
                { dismissSheet() },
            )
        }
    }

    /**
     * Only the close-succeeded type is handled. Events of any other type fall through the when and
     * are ignored.
     */
    private fun observeEvents() {
        viewModel.eventFlow.onEachInLifecycleScope { event ->
            when (event.type) {
                // Compared as a plain string against the companion constant, so the view model
                // must send exactly this value.
                EVENT_TYPE_CLOSE_CHAT_SUCCEED -> {
                    onCloseSucceeded()
                }
            }
        }
    }

    /**
     * Dismisses with state loss allowed, like the other exits in this sheet.
     */
    private fun dismissSheet() {
        dismissAllowingStateLoss()
    }

    /**
     * The member type is compared with two strings built at runtime. The confirmation dialog
     * appears only if the type matches one of them; otherwise a toast is shown and the method
     * returns.
     */
    private fun showLeaveDialog() {
        val userType = UserSession.memberType()
        // decodeString returns its result through slot 0 of this one-element array, which is then
        // cast to String. In Kotlin, != compares by equals, so intern does not change the outcome.
        val firstType = arrayOfNulls<Any>(1)
        decodeString(
            4 - (android.os.Process.myTid() shr 22),
            charArrayOf(),
            (android.os.Process.getGidForName("") + 123).toByte(),
            firstType,
        )
        // Any other user type only gets a notice instead of the dialog.
        if (userType != (firstType[0] as String).intern()) {
            // The member type is read from UserSession again instead of reusing userType.
            val currentType = UserSession.memberType()
            // The sign of this value selects 1, 0 or -1, which is subtracted from 4 to form the
            // character count passed to decodeString.
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val secondType = arrayOfNulls<Any>(1)
            decodeString(
                4 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                charArrayOf(),
                (56 - TextUtils.indexOf("", '0')).toByte(),
                secondType,
            )
            // Reached only when the first comparison failed, so the toast is shown only when
            // neither string matches.
            if (currentType != (secondType[0] as String).intern()) {
                // Returning here skips the confirmation dialog entirely.
                ToastUtil.show(ToastUtil.DEFAULT, AppUtils.getString(LocaleRes.string.loc_text_666))
                return
            }
        }
        // Shows a shared alert with loc_text_542 as its text. A SettingsDialogListener bound to
        // this fragment receives the dialog's callbacks, and parentFragmentManager hosts the
        // dialog beside this sheet.
        CommonAlertDialogFragment.showForNormal(
            parentFragmentManager,
            false,
            true,
            null,
            AppUtils.getString(LocaleRes.string.loc_text_542),
            SettingsDialogListener(this),
        )
    }

    /**
     * Opens the sent-image screen for channelId, then closes the sheet so it does not stay over
     * the new screen.
     */
    private fun onSettingsClick() {
        SinsangTalkSentImageNavigator.open(requireActivity(), channelId)
        dismissAllowingStateLoss()
    }

    /**
     * Dome markets go to tab 2 of DomeMainNavigator and all others go to tab 3 of MainNavigator.
     * The early return ensures only one navigation happens.
     */
    private fun navigateForUser() {
        if (MarketType.isDome()) {
            DomeMainNavigator.navigateToTab(requireActivity(), 2)
            return
        }
        MainNavigator.openTab(requireActivity(), 3)
    }

    /**
     * Runs on the close-succeeded event: it broadcasts a string built at runtime, then finishes
     * the host activity, so the activity and the sheet close together.
     */
    private fun onCloseSucceeded() {
        val decoded = arrayOfNulls<Any>(1)
        // The offset argument is derived from a TextUtils call plus 127. The resulting string is
        // returned through slot 0 of decoded.
        decodeEventString(byteArrayOf(), null, null, TextUtils.getOffsetBefore("", 0) + 127, decoded)
        ChatEventBus.sendEvent((decoded[0] as String).intern())
        requireActivity().finish()
    }

    /**
     * Holds the argument keys, the factory method and the shared state for the two runtime string
     * decoders.
     */
    companion object {
        /**
         * These keys tie show() to onCreate. Renaming one side without the other leaves the fields
         * at their defaults.
         */
        private const val ARG_CHANNEL_ID = "CHANNEL_ID"
        private const val ARG_RSIDX = "RSIDX"
        private const val ARG_WSIDX = "WSIDX"
        private const val ARG_STORE_NAME = "STORE_NAME"
        private const val EVENT_TYPE_CLOSE_CHAT_SUCCEED = "EVENT_TYPE_CLOSE_CHAT_SUCCEED"

        /**
         * Masked with 3 inside decodeString to form a seed for lookupName.
         */
        private const val LOOKUP_SEED = 78
        private val nameBytes = byteArrayOf()
        /**
         * Replaced by initCipherTable from the companion init block and read by every decodeString
         * call. Being mutable, it can be replaced again through the internal initCipherTable.
         */
        private var cipherTable: CharArray? = null
        private var cipherKey = '\u0000'

        /**
         * Passed to a reflectively resolved method whose Int result becomes the shift subtracted
         * from each character in decodeEventString.
         */
        private const val EVENT_CIPHER_SEED = 1991763786
        private val eventNameBytes = byteArrayOf()
        /**
         * Non-null, so decodeEventString always runs its table-mapping loop over these elements.
         */
        private val eventCipherTable: CharArray? = charArrayOf()
        /**
         * The flags are checked in order: byte indices first, then char indices, then int indices.
         * While useByteIndices is true, only the byte path runs.
         */
        private val useCharIndices = true
        private val useByteIndices = true

        /**
         * Runs once, when the companion is first initialized, so cipherTable and cipherKey are set
         * before any decode.
         */
        init {
            initCipherTable()
        }

        /**
         * Creates a new sheet and stores all four values in its arguments, which survive fragment
         * recreation. It then shows the sheet under a fixed tag in the given FragmentManager.
         */
        fun show(
            fm: FragmentManager,
            channelId: String,
            rsIdx: Long,
            wsIdx: Long,
            storeName: String,
        ) {
            SinsangTalkChatSettingBottomSheet().apply {
                arguments = bundleOf(
                    ARG_CHANNEL_ID to channelId,
                    ARG_RSIDX to rsIdx,
                    ARG_WSIDX to wsIdx,
                    ARG_STORE_NAME to storeName,
                )
            }.show(fm, "SinsangTalkChatSettingBottomSheet")
        }

        /**
         * Sets the table and the key that decodeString reads. Calling it again resets both for all
         * later decodes.
         */
        internal fun initCipherTable() {
            cipherTable = charArrayOf()
            cipherKey = '\u1079'
        }

        // Decodes an encoded string with a pair substitution table whose helpers are resolved by reflection.
        private fun decodeString(count: Int, source: CharArray, shift: Byte, out: Array<Any?>) {
            // The table characters and the key are first mapped through a resolved method.
            // Characters are then decoded in pairs from source, which must hold at least count
            // characters. Finally every character is XORed with 0x359a.
            val state = CipherState()
            var table = cipherTable
            if (table != null) {
                val length = table.size
                val decodedTable = CharArray(length)
                for (index in 0 until length) {
                    val encoded = table[index]
                    // Each table character is passed as an Int to the method with id 38851467, and
                    // its Char result fills the new table.
                    decodedTable[index] = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // cached(id) is checked first, and resolve is called only when it yields
                        // null. The resolve arguments combine constant expressions with platform
                        // calls.
                        var method = MethodResolver.cached(38851467)
                        if (method == null) {
                            val marker = (32616 - View.resolveSizeAndState(0, 0, 0)).toChar()
                            val start = 128 - View.getDefaultSize(0, 0)
                            val size = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5
                            val valueSeed: Byte = 0
                            val offsetSeed: Byte = valueSeed
                            method = MethodResolver.resolve(
                                marker, start, size, 828047714, false,
                                lookupName(valueSeed.toShort(), offsetSeed.toShort(), offsetSeed.toInt()),
                                arrayOf<Class<*>>(Int::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause lets callers see the
                        // original exception.
                        throw e.cause ?: e
                    }
                }
                table = decodedTable
            }
            // The key goes through the same method id as the table characters. Its code later
            // serves as the row width of the table.
            val key: Char = try {
                val args = arrayOf<Any?>(cipherKey.code)
                var method = MethodResolver.cached(38851467)
                if (method == null) {
                    val marker = (TextUtils.getTrimmedLength("") + 32616).toChar()
                    val start = 128 - KeyEvent.getDeadChar(0, 0)
                    val size = Color.red(0) + 5
                    val valueSeed: Byte = 0
                    val offsetSeed: Byte = valueSeed
                    method = MethodResolver.resolve(
                        marker, start, size, 828047714, false,
                        lookupName(valueSeed.toShort(), offsetSeed.toShort(), offsetSeed.toInt()),
                        arrayOf<Class<*>>(Int::class.java),
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // For an odd count, the last character has no partner, so it is shifted on its own and
            // pairs stop one short. For example, count 5 gives pairEnd 4: the pairs are (0,1) and
            // (2,3), and index 4 becomes source[4] minus shift.
            val result = CharArray(count)
            val pairEnd: Int
            if (count % 2 != 0) {
                pairEnd = count - 1
                result[pairEnd] = (source[pairEnd].code - shift).toChar()
            } else {
                pairEnd = count
            }
            // pairEnd is at least 2 here, so a count of 1 is handled only by the odd-tail step
            // above.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = source[state.index]
                    state.second = source[state.index + 1]
                    // Equal characters bypass the table and are only shifted.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The resolved method receives the shared state, and the row and column
                        // fields read below are not assigned anywhere in this function. Its Int
                        // result is compared with state.secondColumn.
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, state, state, key.code, state,
                                state, key.code, state, state, key.code, state,
                            )
                            var method = MethodResolver.cached(-1224004776)
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val marker = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                                val start = Color.argb(0, 0, 0, 0) + 215
                                val size = View.MeasureSpec.getMode(0) + 5
                                val valueSeed: Byte = 3
                                val offsetSeed = (valueSeed - 3).toByte()
                                method = MethodResolver.resolve(
                                    marker, start, size, -2080310863, false,
                                    lookupName(valueSeed.toShort(), offsetSeed.toShort(), offsetSeed.toInt()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java,
                                    ),
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // A matching column means both characters share a column. The first
                        // position comes from another resolved method, and the second is computed
                        // directly as row times width plus column.
                        if (column == state.secondColumn) {
                            val firstPosition: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state,
                                )
                                var method = MethodResolver.cached(-863649263)
                                if (method == null) {
                                    val marker = KeyEvent.getDeadChar(0, 0).toChar()
                                    val start = ExpandableListView.getPackedPositionType(0L) + 255
                                    val threadTime = SystemClock.currentThreadTimeMillis()
                                    val size = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 4
                                    val valueSeed = (LOOKUP_SEED and 3).toByte()
                                    val offsetSeed = (valueSeed - 2).toByte()
                                    method = MethodResolver.resolve(
                                        marker, start, size, -7466760, false,
                                        lookupName(valueSeed.toShort(), offsetSeed.toShort(), offsetSeed.toInt()),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java,
                                        ),
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The table is laid out in rows of key.code entries, so the index is
                            // row * width + column.
                            val secondPosition = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table!![firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstPosition = state.firstRow * key.code + state.firstColumn
                            val secondPosition = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table!![firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        } else {
                            // For different rows and columns, the columns are swapped. With width
                            // 5, rows 1 and 2 and columns 0 and 3 give positions 1*5+3 = 8 and
                            // 2*5+0 = 10.
                            val firstPosition = state.firstRow * key.code + state.secondColumn
                            val secondPosition = state.secondRow * key.code + state.firstColumn
                            result[state.index] = table!![firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        }
                    }
                    // Advances past both characters of the pair, so the loop visits indices 0, 2,
                    // 4 and so on up to pairEnd.
                    state.index += 2
                }
            }
            // The XOR runs after all three cases, so it also covers the odd tail and the equal
            // pairs.
            for (index in 0 until count) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // The result is returned through the caller's one-element array instead of a return
            // value.
            out[0] = String(result)
        }

        // Builds the lookup name passed to the reflective resolver.
        private fun lookupName(valueSeed: Short, offsetSeed: Short, lengthSeed: Int): String {
            // The buffer holds lengthSeed * 4 + 1 bytes. With lengthSeed 0, as in decodeString,
            // one byte is written and the method returns before reading nameBytes.
            val lastIndex = lengthSeed * 4
            val bytes = nameBytes
            var offset = 4 - offsetSeed * 2
            // Starts from 115 minus valueSeed. Each later byte subtracts the next nameBytes entry,
            // read from offset 4 - offsetSeed * 2 onward.
            var value = 115 - valueSeed
            val buffer = ByteArray(lastIndex + 1)
            var position: Int
            // Taken only when nameBytes is null. It moves the offset and restarts value from the
            // offset minus lastIndex.
            if (bytes == null) {
                val start = offset
                position = 0
                offset++
                value = start + -lastIndex
            } else {
                position = 0
            }
            while (true) {
                buffer[position] = value.toByte()
                // The check comes right after each write, so the last byte is stored before
                // returning.
                if (position == lastIndex) {
                    // The hibyte constructor builds each char from 0 in the high byte and the
                    // byte's low 8 bits.
                    return java.lang.String(buffer, 0).toString()
                }
                position++
                val delta = bytes[offset]
                offset++
                value += -delta
            }
        }

        // Decodes an encoded event string by reversed index lookup into a shifted table.
        private fun decodeEventString(
            byteIndices: ByteArray,
            intIndices: IntArray?,
            charIndices: CharArray?,
            offset: Int,
            out: Array<Any?>,
        ) {
            // The table is mapped through a resolved method, then a shift is obtained from
            // EVENT_CIPHER_SEED. Characters are read from the table in reverse index order.
            val state = CipherState()
            var table = eventCipherTable
            if (table != null) {
                val length = table.size
                val decodedTable = CharArray(length)
                for (index in 0 until length) {
                    val encoded = table[index]
                    decodedTable[index] = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = MethodResolver.cached(382460861)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val marker = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 21694).toChar()
                            val start = Gravity.getAbsoluteGravity(0, 0) + 178
                            val size = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5
                            val valueSeed: Byte = 0
                            val offsetSeed: Byte = valueSeed
                            method = MethodResolver.resolve(
                                marker, start, size, 633352532, false,
                                eventLookupName(valueSeed.toInt(), offsetSeed.toInt(), (offsetSeed - 1).toByte()),
                                arrayOf<Class<*>>(Int::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decodedTable
            }
            val seed = EVENT_CIPHER_SEED
            val shift: Int = try {
                val args = arrayOf<Any?>(seed)
                // Uses the same cached-then-resolve pattern as the other calls, written as an
                // elvis expression.
                val cached = MethodResolver.cached(1069620067)
                ((cached ?: MethodResolver.resolve(
                    Color.green(0).toChar(),
                    5 - (android.os.Process.myTid() shr 22),
                    5 - (ViewConfiguration.getScrollBarSize() shr 8),
                    214616458, false, "",
                    arrayOf<Class<*>>(Int::class.java),
                )) as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Output position p reads index length - 1 - p, so the string comes out reversed. With
            // three indices, position 0 reads the last one, and each index is offset before the
            // table lookup.
            if (useByteIndices) {
                state.length = byteIndices.size
                val result = CharArray(state.length)
                // This loop never increments state.position itself. The position moves only
                // through the resolved call that receives state.
                state.position = 0
                while (state.position < state.length) {
                    result[state.position] =
                        (table!![byteIndices[state.length - 1 - state.position] + offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodResolver.cached(563878649)
                        if (method == null) {
                            val marker = (20486 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = MethodResolver.resolve(
                                marker,
                                73 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                -16777211 - Color.rgb(0, 0, 0),
                                311937040, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The char path subtracts offset from the index character's code instead of adding it
            // to a byte.
            if (useCharIndices) {
                state.length = charIndices!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    result[state.position] =
                        (table!![charIndices[state.length - 1 - state.position].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodResolver.cached(563878649)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val marker = (20487 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                            val start = (ViewConfiguration.getFadingEdgeLength() shr 16) + 72
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = MethodResolver.resolve(
                                marker, start,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 5,
                                311937040, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The int path advances its own counter through next, so it makes no reflective call
            // per character.
            var next = 0
            state.length = intIndices!!.size
            val result = CharArray(state.length)
            while (true) {
                state.position = next
                if (state.position >= state.length) {
                    break
                }
                result[state.position] =
                    (table!![intIndices[state.length - 1 - state.position] - offset].code - shift).toChar()
                next = state.position + 1
            }
            out[0] = String(result)
        }

        // Builds the lookup name passed to the reflective resolver for event strings.
        private fun eventLookupName(lengthSeed: Int, valueSeed: Int, offsetSeed: Byte): String {
            // The buffer holds lengthSeed * 4 + 1 bytes. Unlike lookupName, value grows by each
            // delta, and offset is incremented before every read.
            val bytes = eventNameBytes
            val length = lengthSeed * 4 + 1
            var value = valueSeed * 4 + 117
            var offset = offsetSeed + 4
            val buffer = ByteArray(length)
            var position: Int
            if (bytes == null) {
                // When eventNameBytes is null, the start value becomes the offset plus the length.
                position = 0
                value = offset + length
            } else {
                position = 0
            }
            while (true) {
                offset++
                val nextPosition = position + 1
                buffer[position] = value.toByte()
                // Called with lengthSeed 0 from decodeEventString, it writes a single byte and
                // returns before reading eventNameBytes.
                if (nextPosition == length) {
                    return java.lang.String(buffer, 0).toString()
                }
                val delta = bytes[offset]
                position = nextPosition
                value += delta
            }
        }
    }
}

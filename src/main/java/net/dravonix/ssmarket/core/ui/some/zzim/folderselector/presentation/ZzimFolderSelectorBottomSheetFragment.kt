/*
 * Shows a bottom sheet for choosing a folder, passing the folder list, source folder id, folder
 * type, create-mode flag, id list and an optional parcelable listener through the fragment
 * arguments. Once the view exists, the sheet opens expanded and capped at 80% of screen height,
 * the listener is read back from the arguments, and a collector on the view model's result event
 * starts. Compose content renders the view model's UI state and routes every click back to the
 * view model. When the view model emits a result list, the listener receives it and the sheet
 * dismisses itself. Before handing off to the view model, the complete button records a click
 * event whose parameter key is rebuilt at runtime by a character-pair table routine.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel.SelectorFolderUiModel
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.utils.essential.common.DeviceUtil
import app.network.EventParams
import app.network.DecodeState
import x.MethodResolver
import app.network.FolderType
import kotlin.math.roundToInt

@AndroidEntryPoint
internal class ZzimFolderSelectorBottomSheetFragment : Hilt_ZzimFolderSelectorBottomSheetFragment<ZzimFolderSelectorBottomSheetViewModel>() {

    /**
     * Each argument key is prefixed with the tag, so every key written by show and read in
     * onViewCreated is distinct within the bundle.
     */
    companion object {
        private const val TAG = "ZzimFolderSelectorBottomSheetFragment"

        internal const val KEY_FOLDERS = "$TAG.KEY_FOLDERS"
        internal const val KEY_FROM_FOLDER_ID = "$TAG.KEY_FROM_FOLDER_ID"
        internal const val KEY_FOLDER_TYPE = "$TAG.KEY_FOLDER_TYPE"
        internal const val KEY_IS_CREATE_MODE = "$TAG.KEY_IS_CREATE_MODE"
        internal const val KEY_WG_IDX_LIST = "$TAG.KEY_WG_IDX_LIST"
        internal const val KEY_LISTENER = "$TAG.KEY_LISTENER"

        /**
         * cipherTable is the source of the lookup table used by decodeString, and each char is
         * mapped through a reflectively resolved method. cipherKey is mapped the same way to give
         * the table width. nameBytes supplies the step added between bytes in decodeName.
         */
        private val cipherTable = charArrayOf()
        private val cipherKey = '\u986e'
        private val nameBytes = byteArrayOf()

        /**
         * Creates a fresh instance on every call and shows it under the tag. When no listener is
         * given, the listener key holds null and onViewCreated leaves the listener field null.
         */
        fun show(
            fragmentManager: FragmentManager,
            folders: List<SelectorFolderUiModel>,
            fromFolderId: Long?,
            folderType: FolderType,
            isCreateMode: Boolean,
            wgIdxs: List<Long>,
            listener: ZzimFolderSelectorBottomSheetFragmentListener? = null
        ) {
            ZzimFolderSelectorBottomSheetFragment().apply {
                arguments = bundleOf(
                    KEY_FOLDERS to folders,
                    KEY_FROM_FOLDER_ID to fromFolderId,
                    KEY_FOLDER_TYPE to folderType,
                    KEY_IS_CREATE_MODE to isCreateMode,
                    KEY_WG_IDX_LIST to wgIdxs,
                    KEY_LISTENER to listener
                )
            }.show(fragmentManager, TAG)
        }

        /** Resolves an encoded string literal at runtime and stores it in out[0]. */
        private fun decodeString(key: Byte, data: CharArray, length: Int, out: Array<Any?>) {
            // The pair position, the two chars and their rows and columns live in state. The
            // reflective calls below receive state, and the later branches read its row and column
            // fields, which this method never assigns directly.
            val state = DecodeState()
            val table = CharArray(cipherTable.size)
            // Builds the lookup table by passing each source char's code through the method found
            // by id. When lookup gives null, load is called to obtain it.
            for (index in cipherTable.indices) {
                table[index] = try {
                    var method = MethodResolver.lookup(525159751)
                    if (method == null) {
                        method = MethodResolver.load(
                            5 - View.getDefaultSize(0, 0),
                            (4582 - View.combineMeasuredStates(0, 0)).toChar(),
                            188 - (android.os.Process.myTid() shr 22),
                            878801767,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, cipherTable[index].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown to surface the original error.
                    throw e.cause ?: e
                }
            }

            // The key char goes through the same method, and its code becomes the row length used
            // in all index arithmetic below.
            val keyChar = try {
                var method = MethodResolver.lookup(525159751)
                if (method == null) {
                    method = MethodResolver.load(
                        5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        ((KeyEvent.getMaxKeyCode() shr 16) + 4582).toChar(),
                        TextUtils.indexOf("", "", 0, 0) + 188,
                        878801767,
                        false,
                        decodeName(0, 0, 0),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, cipherKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val width = keyChar.code

            val result = CharArray(length)
            val pairedLength: Int
            // With an odd length, the last char has no partner and is decoded by subtracting the
            // key alone. For example, length 5 gives pairedLength 4, and result[4] = data[4] -
            // key.
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (data[pairedLength].code - key).toChar()
            } else {
                pairedLength = length
            }

            // Characters are decoded in pairs against the table
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.firstChar = data[state.index]
                    state.secondChar = data[state.index + 1]
                    // A pair of identical chars cannot be looked up as a pair, so each is decoded
                    // by subtracting the key.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - key).toChar()
                        result[state.index + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // A reflective call given state and the width returns a column, which is
                        // compared with the second char's column to pick one of the three
                        // branches.
                        val locatedColumn = try {
                            var method = MethodResolver.lookup(1839242099)
                            if (method == null) {
                                method = MethodResolver.load(
                                    5 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 16696).toChar(),
                                    45 - View.combineMeasuredStates(0, 0),
                                    1183622483,
                                    false,
                                    "",
                                    arrayOf<Class<*>?>(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // Same-column branch: the first index comes from another reflective call,
                        // and the second is row * width + column. With width 5, row 2 and column
                        // 3, the second index is 13.
                        if (locatedColumn == state.secondColumn) {
                            val firstIndex = try {
                                var method = MethodResolver.lookup(-318000378)
                                if (method == null) {
                                    method = MethodResolver.load(
                                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5,
                                        Color.red(0).toChar(),
                                        30 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                                        -970486490,
                                        false,
                                        "",
                                        arrayOf<Class<*>?>(
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Advances by two because each iteration consumes one pair.
                    state.index += 2
                }
            }

            // The mask is applied to every position as the last step, including the unpaired tail
            // and identical pairs.
            for (position in 0 until length) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            // The method returns nothing, so the string goes into out[0]. The caller reads element
            // 0 and casts it to String.
            out[0] = String(result)
        }

        /** Builds a short name from the seeds and the name bytes, one character per byte. */
        private fun decodeName(offsetSeed: Int, lengthSeed: Int, valueSeed: Short): String {
            // length is always odd and at least 1 for a non-negative seed. When all seeds are
            // zero, as at both call sites, length is 1. The loop then stores one byte and returns
            // before nameBytes is read.
            var value = valueSeed * 2 + 102
            val length = lengthSeed * 2 + 1
            var offset = 3 - offsetSeed * 2
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                // offset advances once per byte, so with offsetSeed 0 the first read from
                // nameBytes is at index 4.
                offset++
                if (next == length) {
                    // Masking with 0xff maps each byte to 0–255 before converting to a char, so
                    // negative bytes become 128–255 instead of sign-extending.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position = next
                value += nameBytes[offset]
            }
        }
    }

    /**
     * Being Parcelable lets the listener travel in the fragment arguments. writeToParcel stores
     * only a marker int and createFromParcel returns a new base instance. If the bundle is ever
     * parceled, the copy that comes back has the no-op onUpdateResult and none of a subclass's
     * behaviour.
     */
    open class ZzimFolderSelectorBottomSheetFragmentListener : Parcelable {
        open fun onUpdateResult(wgIdxs: List<Long>) {}

        constructor()

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This marker must stay in step with the single readInt in createFromParcel, or the
            // parcel read position drifts.
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<ZzimFolderSelectorBottomSheetFragmentListener> {
            override fun createFromParcel(parcel: Parcel): ZzimFolderSelectorBottomSheetFragmentListener {
                parcel.readInt()
                return ZzimFolderSelectorBottomSheetFragmentListener()
            }

            override fun newArray(size: Int): Array<ZzimFolderSelectorBottomSheetFragmentListener?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ZzimFolderSelectorBottomSheetFragmentListener> = Creator()
        }
    }

    override val vm: ZzimFolderSelectorBottomSheetViewModel by viewModels()

    /**
     * Stays null until onViewCreated, and remains null when no listener was passed. In that case
     * sendResult only dismisses.
     */
    private var listener: ZzimFolderSelectorBottomSheetFragmentListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // peekHeight 0 together with STATE_EXPANDED opens the sheet fully rather than at a peek
        // height. On a 2000 px tall screen, maxHeight is 1600 px.
        behavior = (dialog as BottomSheetDialog).behavior.apply {
            maxHeight = (DeviceUtil.HEIGHT_PIXEL * 0.8f).roundToInt()
            peekHeight = 0
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        // From API 33 the typed getParcelable is used. Older versions use the deprecated untyped
        // call with a safe cast, so a value of another type yields null instead of throwing.
        listener = arguments?.run {
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(KEY_LISTENER, ZzimFolderSelectorBottomSheetFragmentListener::class.java)
            } else {
                getParcelable<Parcelable>(KEY_LISTENER) as? ZzimFolderSelectorBottomSheetFragmentListener
            }
        }

        // Started after the listener is read, so results collected from the view model reach it.
        initObserver()
    }

    @Composable
    override fun ComposeContent() {
        val state by vm.uiState.collectAsState()
        // Folder-maker confirm runs the name validity check before the add action, in that order.
        ZzimFolderSelectorBottomSheetScreen(
            state = state,
            onFolderClick = vm::onFolderSelect,
            onMakeFolderClick = vm::showZzimFolderMakerAlert,
            onCloseClick = ::dismissAllowingStateLoss,
            onCompleteClick = ::onCompleteButtonClick,
            onFolderMakerCancel = vm::hideZzimFolderMakerAlert,
            onFolderNameChange = vm::onZzimFolderMakerAlertFolderNameChange,
            onFolderMakerConfirm = {
                vm.onZzimFolderMakerAlertFolderNameCheckValid()
                vm.onZzimFolderMakerAlertAddClick()
            },
            onFolderMakerDismiss = vm::hideZzimFolderMakerAlert
        )
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // Collection runs while the fragment is at least CREATED, is cancelled when it is
            // destroyed, and restarts if it reaches CREATED again.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                vm.resultEvent.collect { wgIdxs ->
                    sendResult(wgIdxs)
                }
            }
        }
    }

    private fun onCompleteButtonClick() {
        // The folder type is read from the state value at the moment of the click, not from the
        // arguments.
        val folderType = vm.uiState.value.folderType
        KinesisDravonixActions.clickButton("selectFolderList",
            EventParams().apply {
                val decoded = arrayOfNulls<Any>(1)
                // The key byte and length are computed from platform calls. The decoded string
                // becomes the event parameter key, and the folder type's name is its value.
                decodeString(
                    (103 - (android.os.Process.myPid() shr 22)).toByte(),
                    charArrayOf(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 4,
                    decoded
                )
                // intern() returns the canonical pooled instance of the decoded key string.
                put((decoded[0] as String).intern(), folderType.name)
            })

        // Logging finishes before the view model is told, so the click event is recorded ahead of
        // anything the completion triggers.
        vm.onCompleteButtonClick()
    }

    private fun sendResult(wgIdxs: List<Long>) {
        listener?.onUpdateResult(wgIdxs)
        // dismissAllowingStateLoss does not throw when the fragment's state has already been
        // saved, which can happen because results are collected at any point from CREATED onward.
        dismissAllowingStateLoss()
    }
}

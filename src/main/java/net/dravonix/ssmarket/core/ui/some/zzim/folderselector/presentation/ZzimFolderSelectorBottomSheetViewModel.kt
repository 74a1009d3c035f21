/*
 * Drives a bottom sheet where the user picks a folder for saved goods, either to add one good to
 * it or to move goods out of another folder into it. Values read from SavedStateHandle seed a
 * MutableStateFlow of UI state. Selection, the folder-creation dialog and the loading flags all
 * change that state through copy-based updates. Server calls go through
 * onApiResultInViewModelScope, whose loading and finally callbacks set and clear isAddLoading or
 * isCompleteLoading, and those flags block repeated taps. A companion helper builds a string key
 * at runtime through reflective lookups before a finished add is posted on EventBus.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import app.network.DecodeState
import app.network.ItemRepository
import app.network.KeyedRequest
import net.dravonix.ssmarket.R
import app.network.ReflectionCache
import app.network.ToastUtil
import common.hasInvalidPattern
import app.network.AppUtils
import common.savedState
import common.savedStateNullable
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.FolderType
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel.SelectorFolderUiModel
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel.toUiModel

/**
 * The injected ItemRepository supplies the create, status and move calls, and the SavedStateHandle
 * is also handed to BaseViewModel.
 */
internal class ZzimFolderSelectorBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val retrofitRepositoryZzim: ItemRepository,
) : BaseViewModel(savedStateHandle) {

    /**
     * Initial folder list for the sheet, with an empty list passed to savedState as the fallback
     * value.
     */
    val folders by savedStateHandle.savedState<List<SelectorFolderUiModel>>("ZzimFolderSelectorBottomSheetFragment.KEY_FOLDERS", emptyList())
    /**
     * Source folder for a move; when it is null, putZzimGoodsMoveToAnotherFolder returns without
     * sending a request.
     */
    val fromFolderId by savedStateHandle.savedStateNullable<Long>("ZzimFolderSelectorBottomSheetFragment.KEY_FROM_FOLDER_ID", null)
    /**
     * Passed unchanged to createFolder, so a new folder gets the same type as the sheet.
     */
    val folderType by savedStateHandle.savedState("ZzimFolderSelectorBottomSheetFragment.KEY_FOLDER_TYPE", FolderType.NONE)
    /**
     * Decides which branch onCompleteButtonClick takes: true adds a good, false moves goods.
     */
    val isCreateMode by savedStateHandle.savedState("ZzimFolderSelectorBottomSheetFragment.KEY_IS_CREATE_MODE", false)
    /**
     * Goods ids the sheet acts on: an add uses only the first, a move sends them all, and
     * resultEvent falls back to this list.
     */
    val wgIdxs by savedStateHandle.savedState<List<Long>>("ZzimFolderSelectorBottomSheetFragment.KEY_WG_IDX_LIST", emptyList())

    /**
     * Saved values seed the state once, at construction; after that every change goes through
     * _uiState.update.
     */
    private val _uiState = MutableStateFlow(
        ZzimFolderSelectorBottomSheetUiState(
            folders = folders.toImmutableList(),
            folderType = folderType,
            isCreateMode = isCreateMode
        )
    )
    /**
     * Read-only view for the UI, so only this class can change the state.
     */
    internal val uiState: StateFlow<ZzimFolderSelectorBottomSheetUiState> = _uiState.asStateFlow()

    /** The goods a finished add or move handled (EVENT_TYPE_ADD_FINISH / EVENT_TYPE_MOVE_FINISH), for the fragment's listener. */
    @Suppress("UNCHECKED_CAST")
    internal val resultEvent: Flow<List<Long>> = eventFlow.map { event -> event.data as? List<Long> ?: wgIdxs }

    /**
     * Rebuilds the whole list so that at most the entries equal to the tapped model stay selected.
     */
    internal fun onFolderSelect(selectedFolder: SelectorFolderUiModel) {
        _uiState.update { state ->
            state.copy(
                folders = state.folders.map {
                    // Equality compares the whole model, not just the id. With A selected and B
                    // not, tapping B yields A false and B true.
                    it.copy(isSelected = it == selectedFolder)
                }.toImmutableList()
            )
        }
    }

    /** '찜 폴더 만들기' 얼럿창의 '확인' 버튼 클릭시 */
    fun onZzimFolderMakerAlertAddClick() {
        // A single snapshot is used for all three guard checks below.
        val state = _uiState.value
        // isAddLoading is set in onLoading and cleared in onFinally and by
        // hideZzimFolderMakerAlert, so a second tap during a create request is ignored.
        if (state.isAddLoading)
            return
        // An empty name shows a toast and sends no request; a name of only spaces becomes empty
        // once the validity check has trimmed it.
        if (state.makeFolderName.isEmpty()) {
            emitToast(R.string.loc_text_2980)
            return
        }
        // When the flag is false, the method returns without a toast or a request.
        if (state.isAddFolderNameValid) { // 폴더 유효성  내부적으로 다시체크
            // On success the dialog is closed first, and then the list is rebuilt from the latest
            // state, not from the snapshot taken above.
            onApiResultInViewModelScope(
                flow = retrofitRepositoryZzim.createFolder(
                    folderType,
                    state.makeFolderName
                ),
                onLoading = { _uiState.update { it.copy(isAddLoading = true) } },
                onSuccess = {
                    val newFolder = it.content.toUiModel()
                    hideZzimFolderMakerAlert() // 생성 성공시 얼럿창 숨기기

                    // 기존 폴더들은 모두 선택 해제
                    val latestFolders = _uiState.value.folders
                        .map { it.copy(isSelected = false) }

                    // id가 0인 폴더, 방금 만들어진 폴더, 나머지 기존 폴더 순으로 붙임
                    val updatedFolders = buildList<SelectorFolderUiModel> {
                        // Folders with id 0 stay at the top. For example, [0, 5, 7] plus a new
                        // folder 9 becomes [0, 9, 5, 7], all unselected.
                        addAll(latestFolders.filter { it.id == 0L })
                        add(newFolder)
                        // Leaving out newFolder.id prevents a duplicate if the list already held
                        // the new folder.
                        addAll(latestFolders.filter { it.id != 0L && it.id != newFolder.id })
                    }

                    _uiState.update {
                        // Replaces the whole list, so a selection made while the request was
                        // running is cleared.
                        it.copy(folders = updatedFolders.toImmutableList())
                    }

                    // 폴더 추가 완료 토스트 전에 잠시 대기
                    delay(500L)

                    emitToast(R.string.loc_text_2976)
                },
                onFinally = { _uiState.update { it.copy(isAddLoading = false) } }
            )
        }
    }

    /**
     * 완료 버튼(확인버튼)을 클릭했을때
     * 찜하기 팝업 폴더선택에서 이동인지 등록인지에 따라 처리하는 로직이 달라짐
     */
    fun onCompleteButtonClick() = with(_uiState.value) {
        // Returns during a running add or move, because both set isCompleteLoading in onLoading.
        if (isCompleteLoading) return@with

        // isCreateMode comes from saved state and does not change in this class.
        if (isCreateMode)
            addZzimGoods()
        else putZzimGoodsMoveToAnotherFolder()
    }

    // 선택한 폴더에 첫 번째 상품을 추가
    fun addZzimGoods() {
        // Without a selected folder there is nothing to add to, so no request is made.
        val selectedFolder = _uiState.value.selectedFolder ?: return
        // Only the first id is used; any others in wgIdxs are ignored on this path.
        val wgIdx = wgIdxs.firstOrNull() ?: return

        // The folder id is sent as lastId. On success an add-finish event without data is emitted,
        // so resultEvent hands back wgIdxs. onFinally also shows the response's meta message as a
        // toast.
        onApiResultInViewModelScope(
            flow = retrofitRepositoryZzim.getZzimGoodsStatus(
                wgIdx,
                lastId = selectedFolder.id
            ),
            onLoading = { _uiState.update { it.copy(isCompleteLoading = true) } },
            onSuccess = {
                emitEvent(KeyedRequest(EVENT_TYPE_ADD_FINISH))
                emitSnackBar(AppUtils.getString(R.string.loc_zzim_45, selectedFolder.name))
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val offset = 128 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                val out = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), null, null, offset, out)
                EventBus.sendEvent((out[0] as String).intern(), wgIdx to true)
            },
            onFinally = {
                _uiState.update { it.copy(isCompleteLoading = false) }
                ToastUtil.show(it.meta.message, false)
            }
        )
    }

    // 리스트에서 선택한 상품을 다른 폴더로 이동
    fun putZzimGoodsMoveToAnotherFolder() {
        // Both guards return silently, leaving isCompleteLoading untouched.
        val selectedFolder = _uiState.value.selectedFolder
            ?: return
        // This local copy shadows the saved property, so the null check and the call below use one
        // value.
        val fromFolderId = fromFolderId
            ?: return

        // Sends all of wgIdxs from the source folder to the selected folder's type and id. The
        // move-finish event carries that list, and resultEvent forwards it.
        onApiResultInViewModelScope(
            flow = retrofitRepositoryZzim.moveGoods(
                fromFolderId,
                selectedFolder.type,
                selectedFolder.id,
                wgIdxs,
            ),
            onLoading = { _uiState.update { it.copy(isCompleteLoading = true) } },
            onSuccess = {
                emitEvent(KeyedRequest(EVENT_TYPE_MOVE_FINISH, wgIdxs))
                emitSnackBar(AppUtils.getString(R.string.loc_zzim_45, selectedFolder.name))
            },
            onFinally = { _uiState.update { it.copy(isCompleteLoading = false) } }
        )
    }

    /* 각족 상태값들을 처리해 주는 처리공간 */
    fun showZzimFolderMakerAlert() {
        // Only shows the dialog; the name and flags were reset when it was last hidden.
        _uiState.update { it.copy(isZzimFolderMakerAlertVisible = true) }
    }

    /**
     * Clears the name and isAddLoading as well, so a reopened dialog starts empty and is not
     * blocked.
     */
    fun hideZzimFolderMakerAlert() {
        _uiState.update { it.copy(isZzimFolderMakerAlertVisible = false, makeFolderName = "", isAddLoading = false) }
    }

    /**
     * Writes the trimmed name back to the state, so later steps see it without surrounding spaces.
     */
    fun onZzimFolderMakerAlertFolderNameCheckValid() {
        val state = _uiState.value
        val newFolderName = state.makeFolderName.trim()
        // An empty name counts as valid here so that the add click shows the empty-name toast
        // instead. Otherwise the length must exceed folderNameMinLength: with a minimum of 1, "a"
        // fails and "ab" passes.
        val isValid = newFolderName.isEmpty() || state.folderNameMinLength < newFolderName.length
        _uiState.update { it.copy(makeFolderName = newFolderName, isAddFolderNameValid = isValid) }
    }

    fun onZzimFolderMakerAlertFolderNameChange(name: String) {
        // Rejected input shows a toast and leaves makeFolderName at its previous value.
        if (name.hasInvalidPattern()) {
            emitToast(R.string.loc_zzim_41)
            return
        }
        // Each accepted edit resets the flag to true, so an earlier invalid result lasts only
        // until the next check.
        _uiState.update { it.copy(makeFolderName = name, isAddFolderNameValid = true) }
    }

    /**
     * Holds the event keys and the string helper with the fields it reads and writes.
     */
    companion object {
        /**
         * Key of the add-finish event, which is emitted without a data payload.
         */
        const val EVENT_TYPE_ADD_FINISH = "ZzimFolderSelectorBottomSheetViewModel.EVENT_TYPE_ADD_FINISH"
        /**
         * Key of the move-finish event, which is emitted with the moved ids as its data.
         */
        const val EVENT_TYPE_MOVE_FINISH = "ZzimFolderSelectorBottomSheetViewModel.EVENT_TYPE_MOVE_FINISH"

        /**
         * Source bytes read by tableString, starting at index 3 when its first argument is 0.
         */
        private val encodedBytes = byteArrayOf()
        private const val DECODE_SEED = 192
        private var counterBase = 0
        private var counterValue = 1
        /**
         * When non-null, each char is first passed through a reflectively loaded method, and the
         * result becomes the lookup table.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed to another reflective method whose Int result is the shift subtracted from every
         * decoded char.
         */
        private var decodeKey = 1991763507
        private var useCharInput = true
        /**
         * With this flag set, decodeString takes the byte branch and returns there.
         */
        private var useByteInput = true

        // 암호화된 문자열을 복원해 out[0]에 담음
        private fun decodeString(bytes: ByteArray?, ints: IntArray?, chars: CharArray?, offset: Int, out: Array<Any?>) {
            // Holds length and index so the reflective step method can read and advance them.
            val state = DecodeState()
            var table = charTable
            // Converting the table into a new array leaves charTable itself unchanged.
            if (table != null) {
                val step = counterBase + 93
                counterValue = step % 128
                val length: Int
                val converted: CharArray
                if (step % 2 == 0) {
                    length = table.size
                    converted = CharArray(length)
                } else {
                    length = table.size
                    converted = CharArray(length)
                }
                for (i in 0 until length) {
                    counterValue = (counterBase + 107) % 128
                    val c = table[i]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // A lookup by numeric id comes first; only on a miss is the method loaded
                        // with the computed arguments and the argument types given.
                        var method: Any? = ReflectionCache.find(382460861)
                        if (method == null) {
                            val seedChar = (21694 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                            val start = TextUtils.getCapsMode("", 0, 0) + 178
                            val count = (ViewConfiguration.getEdgeSlop() shr 16) + 5
                            val b1: Byte = 0
                            val b2: Byte = b1
                            method = ReflectionCache.load(
                                seedChar, start, count, 633352532, false,
                                tableString(b1.toInt(), b2.toInt(), b2.toShort()),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        // Invoked as a static method with the char code, and its result is cast to
                        // Char.
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the underlying cause, so callers see the invoked method's own
                        // exception, not the reflection wrapper.
                        throw e.cause ?: e
                    }
                    converted[i] = charValue
                }
                table = converted
            }
            // The shift is computed once and applied to every output char of any branch.
            val key = decodeKey
            val shift: Int
            try {
                val args = arrayOf<Any?>(key)
                val cached: Any? = ReflectionCache.find(1069620067)
                shift = ((cached ?: ReflectionCache.load(
                    View.MeasureSpec.getSize(0).toChar(), 5 - Color.alpha(0),
                    View.MeasureSpec.getMode(0) + 5, 214616458, false, "", arrayOf<Class<*>>(Integer.TYPE)
                )) as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Reads the bytes from last to first. With three bytes, positions 0, 1 and 2 take
            // bytes[2], bytes[1] and bytes[0], each offset into the table and reduced by shift.
            if (useByteInput) {
                val step = counterBase + 3
                counterValue = step % 128
                val decoded: CharArray
                if (step % 2 == 0) {
                    state.length = bytes!!.size
                    decoded = CharArray(state.length)
                    state.index = 1
                } else {
                    state.length = bytes!!.size
                    decoded = CharArray(state.length)
                    state.index = 0
                }
                // The loop never increases state.index itself; it depends on the reflective call,
                // which gets state as both arguments, to move it on.
                while (state.index < state.length) {
                    counterValue = (counterBase + 11) % 128
                    decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.find(563878649)
                        if (method == null) {
                            val seedChar = (20486 - Drawable.resolveOpacity(0, 0)).toChar()
                            val start = ((Process.getThreadPriority(0) + 20) shr 6) + 72
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = ReflectionCache.load(
                                seedChar, start,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 4,
                                311937040, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Returns the result through out[0], since the function itself returns Unit.
                out[0] = String(decoded)
                return
            }
            if (useCharInput) {
                // The char branch runs only when the byte flag is off and requires chars to be
                // non-null.
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = counterBase + 51
                    counterValue = step % 128
                    if (step % 2 == 0) {
                        decoded[state.index] = (table!![chars[state.length % 0 * state.index].code % offset].code shl shift).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = ReflectionCache.find(563878649)
                            if (method == null) {
                                method = ReflectionCache.load(
                                    (20486 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                    71 - TextUtils.indexOf("", '0'),
                                    5 - ExpandableListView.getPackedPositionType(0L), 311937040,
                                    false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Mirrors the byte branch: it reads from the end, offsets into the table
                        // and subtracts shift.
                        decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = ReflectionCache.find(563878649)
                            if (method == null) {
                                method = ReflectionCache.load(
                                    (Gravity.getAbsoluteGravity(0, 0) + 20486).toChar(),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 72,
                                    View.combineMeasuredStates(0, 0) + 5, 311937040, false, "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                out[0] = String(decoded)
                return
            }
            // The int branch keeps its own counter, next, so this loop advances without a
            // reflective call.
            var next = 0
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            while (true) {
                state.index = next
                if (state.index >= state.length) {
                    break
                }
                // Reads ints from last to first, uses each minus offset as a table index, and
                // subtracts shift.
                decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                next = state.index + 1
            }
            // Like the other branches, it delivers the string only through out[0].
            out[0] = String(decoded)
        }

        /**
         * Builds a byte array of second * 3 + 1 entries. Each entry after the first is the
         * previous value minus the next source byte, and the bytes become chars with a high byte
         * of zero.
         */
        private fun tableString(first: Int, second: Int, third: Short): String {
            // Reading starts at source index 3 - first * 2; the index is increased before each
            // read.
            var index = 3 - first * 2
            val last = second * 3
            var value = 117 - third * 2
            val source: ByteArray? = encodedBytes
            // With all three arguments at 0, as in the call above, last is 0 and the array holds
            // one byte.
            val result = ByteArray(last + 1)
            var position: Int
            if (source == null) {
                position = 0
                value = -index + last
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                val nextPosition = position + 1
                // Returns once the final position is written, so with last at 0 the source is
                // never read.
                if (position == last) {
                    return java.lang.String(result, 0).toString()
                }
                // Each read moves one byte forward in encodedBytes, and the next value is the
                // previous value minus that byte.
                val b = source!![index]
                position = nextPosition
                value = -b + value
            }
        }
    }
}

/*
 * Backs a paged staff list screen. It loads staff pages from StaffRepository through the delegated
 * PagingDelegate, marks each record CONFIRM or REQUEST, and exposes one combined uiState. The
 * approval, denial and cancel actions first open a confirmation dialog kept in stateFlow.
 * Confirming that dialog sends a status update, and on success the row either switches to CONFIRM
 * or is removed, and a toast is shown. Every write to stateFlow goes through a retry loop that
 * rebuilds the state from a fresh snapshot. The action and status strings are rebuilt at run time
 * by the companion decoders, which find helper methods by reflection and cache them in
 * CipherRuntime.methodCache.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.asFlow
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import x.ApiResult
import x.BlockCipherCursor
import x.CharCipherCursor
import x.CipherRuntime
import x.ConfirmDialogType
import x.LongCipherCursor
import x.PagingDelegate
import net.dravonix.ssmarket.R
import x.SomeStaffListUiState
import x.StaffItem
import x.StaffListHeaderItem
import x.StaffListItem
import x.StaffRepository
import x.StaffStatus
import x.adL
import x.ads
import x.bAC
import x.bAe
import x.bAi
import x.bDE
import x.bDG
import x.bDP
import x.bDX
import x.bDY
import x.bDs
import x.bDu
import x.onEachResult

/**
 * Paging calls such as isLoading, nextCursor, addPage and setItems are forwarded to the injected
 * delegate, so the paging state lives there and not in this class.
 */
class SomeStaffListViewModel @bAe constructor(
    savedStateHandle: ads,
    private val staffRepository: StaffRepository,
    delegate: PagingDelegate,
) : BaseViewModel(savedStateHandle),
    PagingDelegate by delegate {
    /**
     * Holds only the dialog part of the screen state. The list rows and the refreshing flag come
     * from the paging delegate and are merged in when uiState is built.
     */
    private val stateFlow: bDG<SomeStaffListUiState> = bDX.IconCompatParcelizer(SomeStaffListUiState())

    /**
     * Combines stateFlow, the paging items and the refreshing flag through
     * SomeStaffListLoadSuspendLambda, then shares the result in this view model's scope. The empty
     * SomeStaffListUiState() is the value seen before the first combination.
     */
    val uiState: bDY<SomeStaffListUiState> =
        bDE.read(
            bDs.AudioAttributesCompatParcelizer(
                stateFlow,
                pagingItems().asFlow(),
                ldIsRefreshing.asFlow(),
                SomeStaffListLoadSuspendLambda(),
            ),
            adL.read(this),
            bDP.e.IconCompatParcelizer(0L, 0L, 3),
            SomeStaffListUiState(),
        )

    init {
        // Sets up paging with mldIsRefreshing as the refresh flag. The lambda reshapes every list
        // the delegate produces before it is shown.
        initPaging(36L, mldIsRefreshing) { list ->
            // Keeps the staff rows (view type 1) and puts a header row (view type 100) on top when none is there
            val staffItems = list.filter { it.viewType == 1 }
            if (staffItems.any { it.viewType == 100 }) {
                staffItems
            } else {
                listOf<StaffListItem>(StaffListHeaderItem()) + staffItems
            }
        }
    }

    /**
     * Opens the APPROVAL dialog for this staff member. Its confirm action hides the dialog,
     * decodes the action string and sends it with the staff id and name to loadStaffs.
     */
    fun onSearchResultConfirmed(staff: StaffItem) {
        // The loop repeats whenever stateFlow.read rejects the new state for the snapshot it was
        // built from. This means a concurrent dialog change is never lost; the copy is just
        // rebuilt from the newer state.
        do {
            val current = stateFlow.RemoteActionCompatParcelizer()
        } while (
            !stateFlow.read(
                current,
                current.copy(
                    confirmDialog = current.confirmDialog.copy(
                        true,
                        ConfirmDialogType.APPROVAL,
                        staff.name,
                        {
                            hideConfirmDialog()
                            // The decoders write their string into slot 0 of this one-element
                            // array, so the array must exist before the call and is cast to String
                            // afterwards.
                            val decoded = arrayOfNulls<Any>(1)
                            decodeBlockString(charArrayOf(), Color.green(0) + 7, decoded)
                            loadStaffs((decoded[0] as String).intern(), staff.id, staff.name)
                        },
                        SomeStaffListSearchResultCallback(this),
                    ),
                ),
            )
        )
    }

    /**
     * Same flow as onSearchResultConfirmed, but with a DENIAL dialog. The action string is decoded
     * with a different length argument.
     */
    fun onSearchResultRequested(staff: StaffItem) {
        do {
            val current = stateFlow.RemoteActionCompatParcelizer()
        } while (
            !stateFlow.read(
                current,
                current.copy(
                    confirmDialog = current.confirmDialog.copy(
                        true,
                        ConfirmDialogType.DENIAL,
                        staff.name,
                        {
                            hideConfirmDialog()
                            val decoded = arrayOfNulls<Any>(1)
                            decodeBlockString(charArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() + 7, decoded)
                            loadStaffs((decoded[0] as String).intern(), staff.id, staff.name)
                        },
                        SomeStaffListSearchResultReceiver(this),
                    ),
                ),
            )
        )
    }

    /**
     * Cancelling differs from the other two actions in one way: staff flagged isCancelRestricted
     * get the notice dialog instead, and no confirmation or status update happens.
     */
    fun onSearchResultCancelled(staff: StaffItem) {
        if (staff.isCancelRestricted) {
            showNoticeDialog()
            return
        }
        do {
            val current = stateFlow.RemoteActionCompatParcelizer()
        } while (
            !stateFlow.read(
                current,
                current.copy(
                    confirmDialog = current.confirmDialog.copy(
                        true,
                        ConfirmDialogType.CANCEL,
                        staff.name,
                        {
                            hideConfirmDialog()
                            val decoded = arrayOfNulls<Any>(1)
                            decodeBlockString(charArrayOf(), View.getDefaultSize(0, 0) + 4, decoded)
                            loadStaffs((decoded[0] as String).intern(), staff.id, staff.name)
                        },
                        SomeStaffListSearchResultReference(this),
                    ),
                ),
            )
        )
    }

    /**
     * A refresh requested while a page is loading is ignored, so two loads never overlap.
     */
    fun refresh() {
        if (isLoading()) {
            return
        }
        // Paging is reset before the load, so the request that follows uses the delegate's reset
        // cursor instead of continuing from the last page.
        resetPaging()
        loadMediaItems()
    }

    /**
     * Loads the next page only when no load is running and the delegate has not reached the last
     * page. Calling it in any other state does nothing.
     */
    fun loadMediaItems() {
        if (!isLoading() && !isLastPage()) {
            val staffListFlow = staffRepository.getStaffList(nextCursor()).onEachResult { result ->
                when (result) {
                    ApiResult.Loading -> onPageLoading()

                    is ApiResult.Success -> {
                        // Turns each repository staff record into a StaffItem. Every field is
                        // copied across except status, which becomes an enum.
                        val staffs = result.data.staffs.map { staff ->
                            val status = staff.status
                            val decoded = arrayOfNulls<Any>(1)
                            decodeCharString(
                                7 - View.MeasureSpec.getSize(0),
                                Color.green(0) + 2,
                                false,
                                charArrayOf(),
                                184 - TextUtils.indexOf("", '0'),
                                decoded,
                            )
                            // Only an exact match with the decoded status string gives CONFIRM.
                            // Any other value, including an unknown one, falls back to REQUEST.
                            val staffStatus = if (status == (decoded[0] as String).intern()) {
                                StaffStatus.CONFIRM
                            } else {
                                StaffStatus.REQUEST
                            }
                            StaffItem(
                                staff.id,
                                staffStatus,
                                staff.description,
                                staff.name,
                                staff.imageUrl,
                                staff.point,
                                staff.isCancelRestricted,
                            )
                        }
                        // Hands the mapped rows and their count to the delegate. The count is that
                        // of the rows just mapped, so an empty page passes 0.
                        addPage(staffs, staffs.size)
                    }

                    is ApiResult.Failure -> onPageError(result.error)
                }
            }
            // The flow built above does nothing until collected. This call starts it in the view
            // model's scope from adL.read(this).
            bAC.AudioAttributesCompatParcelizer(adL.read(this), null, null, bDu.c(staffListFlow, null), 3)
        }
    }

    /**
     * Sends one status change for one staff member and keeps the refreshing flag on while the
     * request is in flight. A failure only clears the flag, so the list and the dialogs stay as
     * they were.
     */
    private fun loadStaffs(
        action: String,
        staffId: Long,
        staffName: String,
    ) {
        // Loading, Success and Failure each set the refreshing flag, so the spinner always ends
        // once a result arrives.
        val updateFlow = staffRepository.updateStaffStatus(staffId, action).onEachResult { result ->
            when (result) {
                is ApiResult.Loading -> setRefreshing(true)

                is ApiResult.Success -> {
                    setRefreshing(false)
                    // Matches the action by hash first, then against the decoded action code
                    when (action.hashCode()) {
                        -1679196512 -> {
                            val decoded = arrayOfNulls<Any>(1)
                            decodeLongString(charArrayOf(), Color.rgb(0, 0, 0) + 16841117, decoded)
                            if (action == (decoded[0] as String).intern()) {
                                Toast.customToastShow(getString(R.string.loc_retailmembership_122, staffName))
                                // A confirmed staff member stays in the list. Only the matching
                                // StaffItem is copied with CONFIRM, and the header and the other
                                // rows pass through unchanged.
                                val items = currentItems().toMutableList().map { item ->
                                    if (item is StaffItem && item.id == staffId) {
                                        item.copy(status = StaffStatus.CONFIRM)
                                    } else {
                                        item
                                    }
                                }
                                setItems(bAi.AudioAttributesCompatParcelizer(items) as List<StaffListItem>)
                            }
                        }

                        2587682 -> {
                            val decoded = arrayOfNulls<Any>(1)
                            decodeLongString(
                                charArrayOf(),
                                9371 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                decoded,
                            )
                            if (action == (decoded[0] as String).intern()) {
                                Toast.customToastShow(getString(R.string.loc_retailmembership_124, staffName))
                                val items = currentItems().toMutableList()
                                // For these two actions the row is dropped by id, which leaves
                                // other ids and the header untouched. If no row has that id, the
                                // list is set back unchanged.
                                items.removeIf { item -> item is StaffItem && item.id == staffId }
                                setItems(bAi.AudioAttributesCompatParcelizer(items) as List<StaffListItem>)
                            }
                        }

                        // This branch differs from the one above only in the toast string it
                        // shows.
                        2043438919 -> {
                            val decoded = arrayOfNulls<Any>(1)
                            decodeLongString(charArrayOf(), Drawable.resolveOpacity(0, 0) + 21139, decoded)
                            if (action == (decoded[0] as String).intern()) {
                                Toast.customToastShow(getString(R.string.loc_retailmembership_123, staffName))
                                val items = currentItems().toMutableList()
                                items.removeIf { item -> item is StaffItem && item.id == staffId }
                                setItems(bAi.AudioAttributesCompatParcelizer(items) as List<StaffListItem>)
                            }
                        }
                    }
                }

                is ApiResult.Failure -> setRefreshing(false)
            }
        }
        // Starts the update flow in the same way as loadMediaItems. Each confirm press therefore
        // sends its own request.
        bAC.AudioAttributesCompatParcelizer(adL.read(this), null, null, bDu.c(updateFlow, null), 3)
    }

    /**
     * Only the visibility flag is cleared. The type, name and callbacks stay in the state until
     * the next dialog overwrites them.
     */
    internal fun hideConfirmDialog() {
        do {
            val current = stateFlow.RemoteActionCompatParcelizer()
        } while (
            !stateFlow.read(
                current,
                current.copy(confirmDialog = current.confirmDialog.copy(isVisible = false)),
            )
        )
    }

    /**
     * Shows the notice dialog, whose first callback hides it again. It is reached only from the
     * restricted cancel path.
     */
    private fun showNoticeDialog() {
        do {
            val current = stateFlow.RemoteActionCompatParcelizer()
        } while (
            !stateFlow.read(
                current,
                current.copy(
                    noticeDialog = current.noticeDialog.copy(
                        true,
                        { hideNoticeDialog() },
                        SomeStaffListMediaItemReference(this),
                    ),
                ),
            )
        )
    }

    /**
     * Mirrors hideConfirmDialog for the notice dialog, with the same retry loop.
     */
    internal fun hideNoticeDialog() {
        do {
            val current = stateFlow.RemoteActionCompatParcelizer()
        } while (
            !stateFlow.read(
                current,
                current.copy(noticeDialog = current.noticeDialog.copy(isVisible = false)),
            )
        )
    }

    companion object {
        /**
         * Source bytes for the three method-name builders. Each builder adds these bytes one at a
         * time to its running value.
         */
        private val BLOCK_NAME_BYTES = byteArrayOf()
        private val CHAR_NAME_BYTES = byteArrayOf()
        private val LONG_NAME_BYTES = byteArrayOf()
        /**
         * The four chars feed the block decoder's round mixes. Keys A and C are first combined
         * with a 64-bit constant and cut to a char.
         */
        private const val BLOCK_KEY_A = '\u7621'
        private const val BLOCK_KEY_B = '\u6042'
        private const val BLOCK_KEY_C = '\uc885'
        private const val BLOCK_KEY_D = '\ua0aa'
        /**
         * The key passed to the reflective char step for every character in decodeCharString.
         */
        private const val CHAR_CIPHER_KEY = 577692015
        private const val LONG_CIPHER_KEY = 4131612641003280672L

        // Decodes a string kept as pairs of enciphered chars; 16 rounds per pair
        private fun decodeBlockString(data: CharArray, length: Int, out: Array<Any?>) {
            // Decodes two chars at a time, so data must have an even size. Only the first length
            // chars of the result are returned.
            val cursor = BlockCipherCursor()
            val decoded = CharArray(data.size)
            cursor.index = 0
            val block = CharArray(2)
            // cursor.index is changed only by the reflective step at the end of each pass. The
            // loop therefore ends only if that step moves the index forward.
            while (cursor.index < data.size) {
                block[0] = data[cursor.index]
                block[1] = data[cursor.index + 1]
                var round = 0
                // Each pair starts from the same sum, which drops by 40503 after every round. This
                // gives each of the 16 rounds its own offset.
                var sum = 58224
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) +
                            (BLOCK_KEY_A.code.toLong() xor 0xb84f26f6d925e4e2UL.toLong()).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val leftKey = BLOCK_KEY_B
                    val newRight = try {
                        // The reflective method is resolved once and cached under this key. Later
                        // rounds and pairs reuse it without calling resolveClass or getMethod
                        // again.
                        var method = CipherRuntime.methodCache[1151409460]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (
                                CipherRuntime.resolveClass(
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5,
                                    (-16754066 - Color.rgb(0, 0, 0)).toChar(),
                                    239 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                ) as Class<*>
                                ).getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            CipherRuntime.methodCache[1151409460] = method
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, leftKey.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors thrown by the target. Rethrowing the cause
                        // when there is one surfaces the original exception instead of the
                        // reflection wrapper.
                        throw e.cause ?: e
                    }
                    // The new right half is stored before the left half is computed, because the
                    // left mix is built from newRight and not from the old value.
                    block[1] = newRight
                    val second = block[0]
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) +
                            (BLOCK_KEY_C.code.toLong() xor 0xb84f26f6d925e4e2UL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val rightKey = BLOCK_KEY_D
                    val newLeft = try {
                        var method = CipherRuntime.methodCache[1151409460]
                        if (method == null) {
                            method = (
                                CipherRuntime.resolveClass(
                                    5 - KeyEvent.getDeadChar(0, 0),
                                    (23150 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                    239 - Color.alpha(0),
                                ) as Class<*>
                                ).getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            CipherRuntime.methodCache[1151409460] = method
                        }
                        (method as Method).invoke(null, second.code, rightMix, rightShift, rightKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    // sum changes only after both halves have been updated, so the two halves of
                    // one round use the same value.
                    sum -= 40503
                    round++
                }
                // The pair is written at the current index before the cursor step runs. The step
                // must come after these two writes, or they would land at the moved index.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                // This step takes the cursor as both arguments and is the only thing in the loop
                // that moves it past the pair.
                try {
                    var method = CipherRuntime.methodCache[466046029]
                    if (method == null) {
                        val cipherClass = CipherRuntime.resolveClass(
                            View.getDefaultSize(0, 0) + 5,
                            (View.MeasureSpec.getSize(0) + 57869).toChar(),
                            78 - ExpandableListView.getPackedPositionChild(0L),
                        ) as Class<*>
                        method = cipherClass.getMethod(blockMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        CipherRuntime.methodCache[466046029] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A length shorter than data.size cuts the decoded text. A longer one makes the String
            // constructor throw.
            out[0] = String(decoded, 0, length)
        }

        // Decodes a string kept as shifted chars, optionally rotated and reversed
        private fun decodeCharString(
            length: Int,
            rotation: Int,
            reverse: Boolean,
            data: CharArray,
            offset: Int,
            out: Array<Any?>,
        ) {
            // Works on exactly length chars of data. data must have at least that many, or
            // data[cursor.index] throws.
            val cursor = CharCipherCursor()
            var decoded = CharArray(length)
            cursor.index = 0
            // Each pass adds offset to the stored char, passes the result and CHAR_CIPHER_KEY to
            // the reflective char step, and keeps what it returns.
            while (cursor.index < length) {
                cursor.current = data[cursor.index]
                decoded[cursor.index] = (offset + cursor.current.code).toChar()
                val position = cursor.index
                val encoded = decoded[position]
                val key = CHAR_CIPHER_KEY
                val plain = try {
                    var method = CipherRuntime.methodCache[1565701566]
                    if (method == null) {
                        val cipherClass = CipherRuntime.resolveClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            Color.blue(0) + 179,
                        ) as Class<*>
                        val nameByte = (CHAR_NAME_BYTES[3] - 1).toByte()
                        method = cipherClass.getMethod(
                            charMethodName(nameByte.toInt(), nameByte.toInt(), nameByte.toInt()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        CipherRuntime.methodCache[1565701566] = method
                    }
                    (method as Method).invoke(null, encoded.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = plain
                // Advances the cursor by reflection. The same cached method, under key
                // -1458092228, is reused by the reverse loop below.
                try {
                    var method = CipherRuntime.methodCache[-1458092228]
                    if (method == null) {
                        val cipherClass = CipherRuntime.resolveClass(
                            5 - View.MeasureSpec.getMode(0),
                            Color.argb(0, 0, 0, 0).toChar(),
                            178 - ImageFormat.getBitsPerPixel(0),
                        ) as Class<*>
                        val nameByte = CHAR_NAME_BYTES[3]
                        val lowerByte = (nameByte - 1).toByte()
                        method = cipherClass.getMethod(
                            charMethodName(lowerByte.toInt(), lowerByte.toInt(), nameByte.toInt()),
                            Any::class.java,
                            Any::class.java,
                        )
                        CipherRuntime.methodCache[-1458092228] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places. For example, "abcde" with rotation 2 copies "ab" to
            // the last two slots and "cde" to the front, which gives "cdeab". A rotation of zero
            // or less skips this step.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation)
            }
            // Builds a reversed copy: slot i takes char length-i-1. The cursor step again moves
            // the index, and the copy replaces decoded only after the loop ends.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = decoded[length - cursor.index - 1]
                    try {
                        var method = CipherRuntime.methodCache[-1458092228]
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val cipherClass = CipherRuntime.resolveClass(
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 4,
                                Color.blue(0).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 180,
                            ) as Class<*>
                            val nameByte = CHAR_NAME_BYTES[3]
                            val lowerByte = (nameByte - 1).toByte()
                            method = cipherClass.getMethod(
                                charMethodName(lowerByte.toInt(), lowerByte.toInt(), nameByte.toInt()),
                                Any::class.java,
                                Any::class.java,
                            )
                            CipherRuntime.methodCache[-1458092228] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            out[0] = String(decoded)
        }

        // Decodes a string whose chars are expanded to masked long values
        private fun decodeLongString(data: CharArray, seed: Int, out: Array<Any?>) {
            // Decodes in two passes over data. The first turns each char into a masked Long, and
            // the second keeps each value's low 16 bits as a char.
            val cursor = LongCipherCursor()
            cursor.seed = seed
            val length = data.size
            val values = LongArray(length)
            cursor.index = 0
            // The reflective method receives the char code and the cursor, whose seed was set just
            // above, and returns a Long. A second cached step then moves the index.
            while (cursor.index < data.size) {
                val position = cursor.index
                val encoded = data[cursor.index]
                val value = try {
                    var method = CipherRuntime.methodCache[276530059]
                    if (method == null) {
                        val cipherClass = CipherRuntime.resolveClass(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5,
                            (31146 - View.MeasureSpec.getMode(0)).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 99,
                        ) as Class<*>
                        method = cipherClass.getMethod(
                            longMethodName(0, 0, 1),
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java,
                        )
                        CipherRuntime.methodCache[276530059] = method
                    }
                    (method as Method).invoke(null, encoded.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each value is xored with a mask formed from LONG_CIPHER_KEY and a fixed
                // constant. The mask is the same for every position.
                values[position] = value xor (LONG_CIPHER_KEY xor 0xe77d56d28096f78aUL.toLong())
                try {
                    var method = CipherRuntime.methodCache[1736986195]
                    if (method == null) {
                        val cipherClass = CipherRuntime.resolveClass(
                            4 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (57868 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            79 - (ViewConfiguration.getTapTimeout() shr 16),
                        ) as Class<*>
                        method = cipherClass.getMethod(longMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        CipherRuntime.methodCache[1736986195] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // cursor.index is set back to 0 so the second pass starts over. It shares the cached
            // step under key 1736986195 with the first pass.
            val decoded = CharArray(length)
            cursor.index = 0
            while (cursor.index < data.size) {
                // toInt().toChar() keeps only the low 16 bits of each Long. Any higher bits left
                // after the mask are dropped.
                decoded[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = CipherRuntime.methodCache[1736986195]
                    if (method == null) {
                        val cipherClass = CipherRuntime.resolveClass(
                            Color.green(0) + 5,
                            (57869 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 80,
                        ) as Class<*>
                        method = cipherClass.getMethod(longMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        CipherRuntime.methodCache[1736986195] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result always has exactly data.size chars, because no length argument limits
            // this decoder.
            out[0] = String(decoded)
        }

        // Builds the name of a cipher step method from the stored name bytes
        private fun blockMethodName(first: Int, second: Int, third: Byte): String {
            // The output has 1 - 3*third bytes. With third set to 0, as in the only call, that is
            // a single byte.
            val tripled = third * 3
            var position = 3 - second * 3
            var value = 107 - first * 2
            val source = BLOCK_NAME_BYTES
            // The first byte is the start value 107 - 2*first. Each later byte adds the next
            // source byte, read at position after it is incremented.
            val bytes = ByteArray(1 - tripled)
            val last = 0 - tripled
            var index: Int
            if (source == null) {
                value = last + position
                index = 0
            } else {
                index = 0
            }
            // With one byte the loop writes the start value and stops at once, so BLOCK_NAME_BYTES
            // is not read for the name used above.
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    break
                }
                index++
                value += source[position]
            }
            // ISO_8859_1 turns each byte into exactly one char, so the name has as many chars as
            // bytes were built.
            return String(bytes, Charsets.ISO_8859_1)
        }

        /**
         * Builds second*2+1 bytes. It starts at 99 - third*2 and adds CHAR_NAME_BYTES entries from
         * position 4 - first*4 onward.
         */
        private fun charMethodName(first: Int, second: Int, third: Int): String {
            var position = 3 - first * 4
            val source = CHAR_NAME_BYTES
            var value = 99 - third * 2
            // The callers pass the same byte for first and second, so that byte sets both the size
            // and where reading from CHAR_NAME_BYTES starts.
            val size = second * 2 + 1
            val bytes = ByteArray(size)
            var index: Int
            if (source == null) {
                value = position + size
                index = 0
            } else {
                index = 0
            }
            // The size check comes before the next source read, so the final byte is written
            // without reading past the last step.
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    break
                }
                position++
                value += source[position]
                index = next
            }
            return String(bytes, Charsets.ISO_8859_1)
        }

        /**
         * Builds first*3+1 bytes starting at 113 + third*2, and reads LONG_NAME_BYTES from
         * position second*2+4.
         */
        private fun longMethodName(first: Int, second: Int, third: Int): String {
            var value = third * 2 + 113
            var position = second * 2 + 4
            // Both callers pass first as 0, so each name is one byte. The (0,0,1) call starts 2
            // above the (0,0,0) call, so the two lookups ask for different names.
            val size = first * 3 + 1
            val source = LONG_NAME_BYTES
            val bytes = ByteArray(size)
            var index: Int
            if (source == null) {
                position++
                value = size + value
                index = 0
            } else {
                index = 0
            }
            // Each source byte is read before position is incremented, unlike charMethodName,
            // which increments first.
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    break
                }
                val step = source[position]
                position++
                value += step
                index = next
            }
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}

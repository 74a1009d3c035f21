/*
 * Drives a comment screen: a paged comment list, a text input with an optional leading "@nickname"
 * mention, posting and deleting comments, and a stored list of recent entries. Editable input and
 * counters live in uiStateFlow, while list items and the refreshing flag come from the paging
 * members this class gets by delegation. uiState combines all three, and the action methods read
 * it back for guards and snapshots. A successful post triggers cancelWriteComment, which fetches
 * page 1 and merges the new comments into the current list. Recent entries are read and written on
 * Dispatchers.IO and then pushed into uiStateFlow.
 */
package net.dravonix.ssmarket.feature.common.comment.presentation

import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.math.sign
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.AppFlags
import app.network.ListViewType
import app.network.SavedStateDelegateFactory
import app.network.ToastUtil
import net.dravonix.ssmarket.R
import app.network.AppUtils
import app.network.UserSession
import app.network.toCommentItem
import net.dravonix.ssmarket.core.utils.essential.common.filterNotEmoji
import app.network.CommentService
import app.network.CommentWrapper
import app.network.DecodeState
import app.network.ItemListRepository
import app.network.CommentUiState
import app.network.RecentDatabase
import app.network.ReflectionCache
import app.network.ToastHelper
import app.network.ViewEvent

/**
 * Hilt-injected; every ItemListRepository call not declared here is forwarded to the injected
 * itemListRepository, so the paging state (current page, items, loading and finished flags) lives
 * in that object, not in this class.
 */
@HiltViewModel
class CommentViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val itemListRepository: ItemListRepository,
    private val commentService: CommentService
) : BaseViewModel(stateHandle), ItemListRepository by itemListRepository {

    /**
     * The comment target id, read from SavedStateHandle under a key built by decode and defaulting
     * to 0; every fetch, post and delete call in this class passes it.
     */
    private val wgIdx: Long by SavedStateDelegateFactory(stateHandle,
        decode(charArrayOf('\uaf77', '\uc973'), 1 - TextUtils.lastIndexOf("", '0', 0, 0)),
        0L
    )
    private val storeId: Long by SavedStateDelegateFactory(stateHandle, "storeId", 0L)
    /**
     * Read once, while uiStateFlow is built: when true, the initial state has isCanWrite set to
     * false.
     */
    private val isSinsangChoice: Boolean by SavedStateDelegateFactory(stateHandle,
        decode(charArrayOf(), ViewConfiguration.getGlobalActionKeyTimeout().sign + 13),
        false
    )

    /**
     * Holds the editable half of the screen state; listViewType is fixed when the ViewModel is
     * created, from AppFlags.isWholesale.
     */
    internal val uiStateFlow = MutableStateFlow(
        CommentUiState(
            isCanWrite = isSinsangChoice.not(),
            listViewType = when {
                AppFlags.isWholesale() -> CommentUiState.ListViewType.Dome
                else -> CommentUiState.ListViewType.Some
            }
        )
    )

    /**
     * Merges uiStateFlow with the repository's items LiveData and the refreshing LiveData through
     * the two combiner objects. Under WhileSubscribed, uiState.value only tracks these sources
     * while a collector is active, and until the first emission it equals the initial uiStateFlow
     * value.
     */
    val uiState: StateFlow<CommentUiState> = combine(
        combine(uiStateFlow, items.asFlow(), CommentViewModelUpdateList()),
        ldIsRefreshing.asFlow(),
        CommentViewModelUpdateFlag()
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        uiStateFlow.value
    )

    /**
     * The filter keeps only CommentItem entries out of whatever list is given to it.
     */
    init {
        // 목록에는 댓글 항목만 남긴다
        configure(20L, mldIsRefreshing) { items -> items.filterIsInstance<CommentUiState.CommentItem>() }
    }

    /**
     * 다음 페이지 댓글을 불러온다.
     */
    fun loadM() {
        // Skips the request while a page is in flight or after the last page, so repeated scroll
        // triggers can't fetch the same page twice.
        if (!isLoading() && !isFinished()) {
            // The three lambdas run on start, on success and on failure, in that order of
            // arguments, matching the onSuccess/onError names used in cancelWriteComment.
            onApiResultInViewModelScope(commentService.fetchComments(currentPage, wgIdx),
                    { appendLoading() },
                    { response ->
                        uiStateFlow.update { it.copy(totalCount = response.meta.totalCount) }
                        // Each item is converted with the wholesale flag and the signed-in user
                        // id, or an empty id when there is no session.
                        val items = response.items.map {
                            it.toCommentItem(AppFlags.isWholesale(), UserSession.current?.userId.orEmpty())
                        }
                        // Only the first page reports one fewer than it received: 20 comments on
                        // page 1 are passed with a count of 19, and 20 on any later page with 20.
                        appendPage(items, if (currentPage == 1L) items.size - 1 else items.size)
                    },
                    { response -> appendResponse(response) }
                )
        }
    }

    /**
     * 페이지 정보를 초기화하고 처음부터 다시 불러온다.
     */
    fun reload() {
        // Returning here keeps reset from clearing the page state while an in-flight response
        // could still append to it.
        if (isLoading()) {
            return
        }
        reset()
        loadM()
    }

    /**
     * 입력한 댓글을 등록한다.
     */
    fun refresh() {
        // Posts the typed comment; despite the name, nothing is refreshed until the post succeeds.
        val originUiState = uiState.value

        if (originUiState.loading) {
            emitToast(R.string.loc_text_816)
            return
        }
        // In wholesale mode, a comment that is not a notice (dome false) must carry a reply target
        // in idSon, or it is refused with a toast.
        if (AppFlags.isWholesale()) {
            if (!originUiState.input.dome && originUiState.input.idSon.isEmpty()) {
                ToastHelper.show(ToastUtil.instance, AppUtils.getString(R.string.loc_text_456))
                return
            }
        }

        val input = uiState.value.input
        // With an active mention, the text saved to recents has the "@nickname" prefix removed;
        // "@kim hi" becomes "hi". The payload below still sends the full text.
        val rawContent = when {
            input.marketer -> input.textContent.text.deMarkdownContent(input.idMarketer ?: "")
            else -> input.textContent.text
        }

        when {
            // Blank-free empty text does nothing: no toast, no request.
            rawContent.isEmpty() -> {}
            else -> {
                val savedContent = rawContent
                writeComment(savedContent)
                // A dome post is sent as an open notice; otherwise the payload names idSon as the
                // target user.
                val payload = when {
                    input.dome -> {
                        CommentWrapper(CommentWrapper.CommentPayload(contents = input.textContent.text, isSomeNotice = true, isOpen = true))
                    }
                    else -> {
                        CommentWrapper(CommentWrapper.CommentPayload(contents = input.textContent.text, targetUserid = input.idSon))
                    }
                }
                // On success, the new comments are merged first, and then the input is reset to a
                // fresh InputState, which clears the mention and the dome flag.
                onApiResultInViewModelScope(commentService.postComment(payload, wgIdx),
                        { setRefreshing(true) },
                        {
                            cancelWriteComment(input.dome)
                            uiStateFlow.update { it.copy(input = CommentUiState.InputState()) }
                        },
                        { setRefreshing(false) }
                    )
            }
        }
    }

    /**
     * 등록 후 첫 페이지를 다시 받아 새 댓글을 목록에 끼워 넣는다.
     */
    internal fun cancelWriteComment(isDome: Boolean) {
        // Fetches page 1 again and keeps only comments not already in listItems (compared by
        // equality). Without isDome they go right after the last pinned comment, otherwise at
        // index 1. For [x, pinnedA, pinnedB, c1], the new items start at index 3.
        onApiResultInViewModelScope(commentService.fetchComments(1L, wgIdx),
                onSuccess = { response ->
                    setRefreshing(false)
                    uiStateFlow.update { it.copy(totalCount = response.meta.totalCount) }
                    val listItems = uiState.value.listItems
                    val loaded = response.items.map {
                        it.toCommentItem(AppFlags.isWholesale(), UserSession.current?.userId.orEmpty())
                    }
                    val newItems = loaded.filter { !listItems.contains(it) }
                    val items = currentItems.toMutableList()
                    val lastPinned = items.lastOrNull { it is CommentUiState.CommentItem && it.isPinned }
                    if (lastPinned != null && !isDome) {
                        items.addAll(items.indexOf(lastPinned) + 1, newItems)
                    } else {
                        items.addAll(1, newItems)
                    }
                    setItems(items)
                    setItems(currentItems)
                    emitEvent(ViewEvent("EVENT_CLOSE_BOTTOM_SHEET"))
                },
                onError = { setRefreshing(false) }
            )
    }

    /**
     * Guarded by the refreshing flag rather than the loading flag, so a delete can start while a
     * page load is running.
     */
    fun deleteComment(commentIdx: Long) {
        if (isRefreshing()) {
            emitToast(R.string.loc_text_816)
            return
        }
        onApiResultInViewModelScope(commentService.fetchResponse(wgIdx, commentIdx),
                { setRefreshing(true) },
                {
                    setRefreshing(false)
                    // The total is lowered locally by one instead of being refetched.
                    uiStateFlow.update { it.copy(totalCount = it.totalCount - 1L) }
                    removeComment(commentIdx)
                    emitToast(R.string.loc_text_703)
                },
                { setRefreshing(false) }
            )
    }

    /**
     * 삭제된 댓글을 목록에서 빼고 댓글 수를 다시 맞춘다.
     */
    internal fun removeComment(commentIdx: Long) {
        // Filters from the combined uiState snapshot, so any non-comment entries present there are
        // kept.
        val items = uiState.value.listItems
            .filterNot { it is CommentUiState.CommentItem && it.commentId == commentIdx }
            .toMutableList<ListViewType>()
        setItems(items)
        // Passes the remaining comment count minus one; with 5 comments left, resetLabel gets 4.
        resetLabel(items.count { it is CommentUiState.CommentItem } - 1)
    }

    fun toggleDome() {
        val localSnapshot = uiState.value
        // Switching to dome is refused while a reply target is set; switching off is always
        // allowed.
        if (!localSnapshot.input.dome && localSnapshot.input.idSon.isNotEmpty()) {
            ToastHelper.show(ToastUtil.instance, AppUtils.getString(R.string.comment_can_not_write_notice))
            return
        }
        uiStateFlow.update { it.copy(input = it.input.copy(dome = !it.input.dome)) }
    }

    /**
     * 메시지 업데이트
     */
    fun updateTextContent(textFv: TextFieldValue) {
        var textFieldValue = textFv
        // Text containing emoji triggers a toast and is replaced by the filtered text, with the
        // cursor moved to its end.
        if (textFv.text.filterNotEmoji() != textFv.text) {
            emitToast(R.string.loc_text_2218)
            val cleaned = textFv.text.filterNotEmoji()
            textFieldValue = TextFieldValue(cleaned, TextRange(cleaned.length))
        }
        uiStateFlow.update {
            when {
                // If the text no longer starts with "@nickname " while a mention is active, the
                // mention is dropped. The rebuilt text comes from the previous value, not the
                // edited one: "@kim hello" becomes "hello" with the cursor at 0, and idSon is
                // cleared.
                it.input.marketer && !textFieldValue.text.startsWith("@${it.input.idMarketer} ") -> {
                    // 멘션을 지우면 멘션 정보도 함께 해제한다
                    val sonText = it.input.textContent.text.deMarkdownContent(it.input.idMarketer ?: "")
                    it.copy(
                        input = it.input.copy(
                            textContent = TextFieldValue(sonText, TextRange.Zero),
                            marketer = false,
                            idMarketer = null,
                            idSon = ""
                        )
                    )
                }
                else -> it.copy(input = it.input.copy(textContent = textFieldValue))
            }
        }
    }

    fun loadRecents() {
        viewModelScope.launch(Dispatchers.IO) {
            // Recents are scoped by the source string "상품덧글"; clearRecents deletes with the same
            // source.
            val recentBySource = RecentDatabase.getInstance().getRecentBySource("상품덧글")
            val recents = recentBySource.map { it.title }
            uiStateFlow.update { it.copy(recents = recents.toImmutableList()) }
        }
    }

    /**
     * Runs CommentViewModelInsertRecent on IO with the text and this ViewModel; posting does not
     * wait for it.
     */
    private fun writeComment(content: String) {
        viewModelScope.launch(Dispatchers.IO, block = CommentViewModelInsertRecent(content, this))
    }

    fun removeRecent(keyword: String) {
        viewModelScope.launch(Dispatchers.IO, block = CommentViewModelRemoveComment(keyword, this))
    }

    fun clearRecents() {
        viewModelScope.launch(Dispatchers.IO) {
            RecentDatabase.getInstance().deleteAllBySource("상품덧글")
            uiStateFlow.update { it.copy(recents = persistentListOf()) }
        }
    }

    /**
     * 멘션이 있으면 멘션 뒤에 붙여 입력 내용을 바꾼다.
     */
    fun setTextContent(text: String) {
        // Keeps an active mention in front of the new text: idMarketer "kim" and text "hi" give
        // "@kim hi", with the cursor at 7.
        uiStateFlow.update {
            val content = when {
                it.input.marketer -> "@${it.input.idMarketer ?: ""} $text"
                else -> text
            }
            it.copy(
                input = it.input.copy(
                    textContent = it.input.textContent.copy(text = content, selection = TextRange(content.length))
                )
            )
        }
    }

    /**
     * 답글/멘션 닉네임을 주입하고 정보를 업데이트한다.
     */
    fun syncComment(storeNickname: String, idSon: String) {
        // Starts or replaces a reply mention. With a mention already active, "@old hello" becomes
        // "@new hello" and keeps its old selection; otherwise the field holds only "@new " with
        // the cursor at its end. idSon is set in both cases.
        uiStateFlow.update {
            val mention = "@$storeNickname "
            val textFieldValue = when {
                it.input.marketer -> {
                    val sonText = it.input.textContent.text.deMarkdownContent(it.input.idMarketer ?: "")
                    it.input.textContent.copy(text = mention + sonText)
                }
                else -> TextFieldValue(mention, TextRange(mention.length))
            }
            it.copy(
                input = it.input.copy(
                    textContent = textFieldValue,
                    marketer = true,
                    idMarketer = storeNickname,
                    idSon = idSon
                )
            )
        }
    }

    companion object {
        private const val FIRST_SHIFT_KEY = '\u0a29'
        private const val FIRST_MIX_KEY = '\u71aa'
        private const val SECOND_SHIFT_KEY = '\u0948'
        private const val SECOND_MIX_KEY = '\ufa43'
        private val KEY_MASK = 0xaa02804bc172a5feUL.toLong()
        private val NAME_BYTES: ByteArray? = byteArrayOf()

        /**
         * 암호화된 문자 배열을 풀어 문자열로 돌려준다.
         */
        private fun decode(chars: CharArray, length: Int): String {
            val state = DecodeState()
            val decoded = CharArray(chars.size)
            state.index = 0
            val block = CharArray(2)
            // Reads chars[index + 1] on every step, so the input is consumed as whole pairs.
            while (state.index < chars.size) {
                block[0] = chars[state.index]
                block[1] = chars[state.index + 1]
                // sum starts from the same value for every pair and changes by a fixed step each
                // round, so each of the 16 rounds mixes differently.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (FIRST_SHIFT_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val newRight = try {
                        // Looks up the cached Method by id first and loads it only on a miss; the
                        // second half-round uses the same id.
                        val method = ReflectionCache.find(-962983028)
                            ?: ReflectionCache.load(
                                (7539 - TextUtils.lastIndexOf("", '0')).toChar(),
                                66 - TextUtils.lastIndexOf("", '0', 0, 0),
                                5 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        (method as Method).invoke(null, right.code, leftMix, leftShift, FIRST_MIX_KEY.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the invoked method; rethrowing the
                        // cause surfaces the original exception to the caller.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (SECOND_SHIFT_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft = try {
                        val method = ReflectionCache.find(-962983028) ?: run {
                            val nameChar = (ExpandableListView.getPackedPositionChild(0L) + 7541).toChar()
                            val nameOffset = 67 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            ReflectionCache.load(
                                nameChar,
                                nameOffset,
                                4 - packedPosition.sign,
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, currentLeft.code, rightMix, rightShift, SECOND_MIX_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // The pair is written back at the same positions it came from, so the output keeps
                // the input's order.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    // Invoked with the same DecodeState as both arguments, once per pair, after
                    // both halves have been stored.
                    val method = ReflectionCache.find(-895938823) ?: run {
                        val nameChar = TextUtils.indexOf("", "").toChar()
                        val nameOffset = Process.getElapsedCpuTime().sign + 244
                        val nameLength = 4 - ImageFormat.getBitsPerPixel(0)
                        val zero: Byte = 0
                        ReflectionCache.load(
                            nameChar,
                            nameOffset,
                            nameLength,
                            -107815920,
                            false,
                            decodeName(zero, zero, zero.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so length must not exceed chars.size.
            return String(decoded, 0, length)
        }

        /**
         * Builds last + 1 bytes, where last = count * 3. The first byte is value, and each later
         * byte subtracts the next NAME_BYTES entry from the previous one. With count 0, the loop
         * writes only the first byte and returns without reading NAME_BYTES.
         */
        private fun decodeName(first: Byte, second: Byte, count: Short): String {
            var index = second * 2 + 4
            val last = count * 3
            var value = 120 - first * 2
            val source = NAME_BYTES
            val out = ByteArray(last + 1)
            var position = 0
            if (source == null) {
                value = -value + last
                index++
            }
            while (true) {
                out[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // the number of bytes written.
                    return String(out, Charsets.ISO_8859_1)
                }
                value = -source!![index] + value
                index++
                position = next
            }
        }
    }
}

/**
 * 앞에 붙은 "@닉네임" 멘션을 떼어낸 본문을 돌려준다.
 */
private fun String.deMarkdownContent(nickname: String): String {
    // A blank nickname leaves the text unchanged, so nothing is trimmed. Otherwise the "@nickname"
    // prefix and the whitespace after it are removed: "@kim  hi" becomes "hi". Text without the
    // prefix only loses its leading whitespace.
    if (nickname.isBlank()) {
        return this
    }
    return removePrefix("@$nickname").trimStart()
}

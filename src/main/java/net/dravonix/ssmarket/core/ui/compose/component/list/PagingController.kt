package net.dravonix.ssmarket.core.ui.compose.component.list

import app.network.SessionState2
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** A screen state holding a paged list: its rows and where the paging stands. */
interface PagingUiState {
    val pagingState: ListPagingState
    val items: ImmutableList<SessionState2>

    fun processPaging(state: ListPagingState, items: ImmutableList<SessionState2>): PagingUiState
}

/** The rows loaded so far and the paging state after a page has come in. */
class PagingResult(
    val items: ImmutableList<SessionState2>,
    val state: ListPagingState,
)

/**
 * Counts the pages of a list loaded [pageSize] rows at a time: [pageCount] is the page to fetch next
 * (from 1); a page shorter than [pageSize], or the rows reaching the answer's total, ends the list.
 */
class PagingController(private val pageSize: Long) {
    var pageCount: Long = 1L
        private set
    var isLoading: Boolean = false
        private set
    private var isEnd = false
    private var loaded: List<SessionState2> = emptyList()

    val isFirstPage: Boolean get() = pageCount == 1L
    val canFetch: Boolean get() = !isLoading && !isEnd

    fun onLoading() {
        isLoading = true
    }

    fun onSuccess(list: List<SessionState2>, totalCount: Long): PagingResult {
        isLoading = false
        loaded = loaded + list
        isEnd = list.size < pageSize || (totalCount > 0 && loaded.size >= totalCount)
        pageCount++
        return PagingResult(loaded.toImmutableList(), if (isEnd) ListPagingState.NoMore else ListPagingState.Idle)
    }

    fun onFail(code: Int, message: String): ListPagingState {
        isLoading = false
        return if (isFirstPage) ListPagingState.Error(code, message) else ListPagingState.BottomError(code, message)
    }

    fun clear() {
        pageCount = 1L
        isLoading = false
        isEnd = false
        loaded = emptyList()
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T : PagingUiState> MutableStateFlow<T>.setPaging(state: ListPagingState, items: ImmutableList<SessionState2>? = null) =
    update { it.processPaging(state, items ?: it.items) as T }

fun <T : PagingUiState> MutableStateFlow<T>.applyPagingLoading() = setPaging(ListPagingState.LoadingMore)

/** Puts a loaded page in; an empty list becomes [ListPagingState.Empty] with [emptyCode]. */
fun <T : PagingUiState> MutableStateFlow<T>.applyPagingResult(result: PagingResult, emptyCode: Int) =
    setPaging(if (result.items.isEmpty()) ListPagingState.Empty(emptyCode) else result.state, result.items)

fun <T : PagingUiState> MutableStateFlow<T>.applyPagingFail(state: ListPagingState) = setPaging(state)

fun <T : PagingUiState> MutableStateFlow<T>.clearPaging() = setPaging(ListPagingState.Idle, kotlinx.collections.immutable.persistentListOf())

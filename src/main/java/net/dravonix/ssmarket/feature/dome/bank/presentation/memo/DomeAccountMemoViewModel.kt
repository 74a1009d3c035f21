/*
 * Holds the state of the account memo editing screen. refresh loads the settlement account and the
 * listed accounts, the edit methods change memos in place, and submit sends every row back. All
 * screen state goes through one private state flow that is exposed read-only. originalData keeps a
 * copy of the last loaded or submitted state. Messages and navigation leave through the base
 * class's snackbar, toast and event helpers.
 */
package net.dravonix.ssmarket.feature.dome.bank.presentation.memo

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.AccountList
import app.network.AccountMemoMapper
import app.network.AccountMemoState
import app.network.DomeAccountRemoteDataSource
import app.network.KeyedRequest
import app.network.MemoKeys
import net.dravonix.ssmarket.R
import app.network.Status2 as Status
import app.network.saved

class DomeAccountMemoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val remoteDataSource: DomeAccountRemoteDataSource
) : BaseViewModel(savedStateHandle) {
    /**
     * Kept in the saved-state handle and written only after a successful load or a successful
     * submit.
     */
    var originalData: DomeAccountMemoUiState? by savedStateHandle.saved()

    private val mutableState: MutableStateFlow<DomeAccountMemoUiState> = MutableStateFlow(DomeAccountMemoUiState())
    val memoState: StateFlow<DomeAccountMemoUiState> = mutableState.asStateFlow()

    fun refresh() {
        if (isRefreshing) {
            emitSnackBar(R.string.loc_text_816)
        }
        // With the fallback below, getSettlement receives the empty string whenever the stored
        // token is empty.
        val password = MemoKeys.token().run {
            if (this.isEmpty()) {
                null
            } else {
                this
            }
        }
        onApiResultInViewModelScope(
            remoteDataSource.getSettlement(password ?: ""),
            onLoading = { isRefreshing = true },
            onSuccess = { response ->
                isRefreshing = false
                val items = mutableListOf<AccountMemoState>().apply {
                    // The settlement account comes first, then the listed accounts in order, and
                    // any entry with baIdx 0 is dropped. For example, a settlement baIdx of 0 and
                    // items 5, 0, 7 give two rows.
                    if (response.content.settlementAccount.baIdx != 0L) {
                        add(AccountMemoMapper.map(response.content.settlementAccount))
                    }
                    response.items.forEach { account ->
                        if (account.baIdx != 0L) {
                            add(AccountMemoMapper.map(account))
                        }
                    }
                }
                val newState = DomeAccountMemoUiState(
                    status = Status.Ready,
                    items = items.toPersistentList()
                )
                mutableState.update { newState }
                originalData = newState
            },
            onFailure = { response ->
                isRefreshing = false
                if (response.meta.status != 403L) {
                    // Other failures keep the current items and only set a Failure status. Code
                    // 900 gives kind 1 and any other code gives kind 2, each with the server
                    // message.
                    mutableState.update {
                        it.copy(
                            status = Status.Failure(
                                when {
                                    response.meta.code == 900L -> 1
                                    else -> 2
                                }, response.meta.message
                            )
                        )
                    }
                } else {
                    // A 403 status clears the stored token and emits the same expiry key that
                    // LifecycleCollector turns into the password check screen.
                    MemoKeys.store("")
                    emitEvent(KeyedRequest("EVENT_PASSWORD_CONFIRM_EXPIRED"))
                    emitToast(response.meta.message)
                }
            }
        )
    }

    fun setRefreshingState(refreshing: Boolean) {
        // Sets the refreshing flag in the UI state, which is separate from the base class's
        // isRefreshing that the API calls toggle.
        mutableState.update {
            it.copy(isRefreshing = refreshing)
        }
    }

    fun updateMemo(index: Int, memo: String) {
        mutableState.update {
            // Edits a builder copy of the persistent list. An index outside the list, such as 5 in
            // a three-item list, leaves the items unchanged.
            val items = it.items.builder()
            items.getOrNull(index)?.let { item ->
                items[index] = item.copy(memo = memo)
            }
            it.copy(items = items.build())
        }
    }

    /** Shows or hides the leave-without-saving warning (the screen's back check, its dismiss). */
    fun setExitDialogVisible(visible: Boolean) {
        // Writes only the hasUnsavedChanges field of the state.
        mutableState.update {
            it.copy(hasUnsavedChanges = visible)
        }
    }

    fun setMemoText(memo: String) {
        mutableState.update {
            it.copy(text = memo)
        }
    }

    fun fillMemoText() {
        mutableState.update {
            // Copies the typed text into every item's memo and then clears the text. When there
            // are no items, only the text is cleared.
            val items = it.items.builder().apply {
                indices.forEach { index ->
                    set(index, this[index].copy(memo = it.text))
                }
            }
            it.copy(items = items.build(), text = "")
        }
    }

    fun submit() {
        if (isRefreshing) {
            emitSnackBar(R.string.loc_text_816)
        }

        // The body is built from the state at call time, mapping each row's id to baIdx and its
        // accountId to sbaIdx.
        val body = AccountList(memoState.value.items.map { item ->
            AccountList.Account(baIdx = item.id, sbaIdx = item.accountId, memo = item.memo)
        })

        // On success the saved baseline becomes the state current at that moment and EVENT_FINISH
        // is emitted. On failure a snackbar appears only if the server sent a message.
        onApiResultInViewModelScope(
            remoteDataSource.updateMemo(body),
            onLoading = { isRefreshing = true },
            onSuccess = {
                isRefreshing = false
                originalData = memoState.value
                emitEvent(KeyedRequest("EVENT_FINISH"))
            },
            onFailure = {
                isRefreshing = false
                if (it.meta.message.isNotEmpty()) {
                    emitSnackBar(it.meta.message)
                }
            }
        )
    }

    companion object
}

package net.dravonix.ssmarket.feature.dome.bank.presentation.memo

import app.network.AccountMemoState
import app.network.Status2
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * The account memo screen's state (the screen's parts call it MemoScreenState): the load status,
 * one row per account with its memo, the memo typed to apply to every account, and whether the
 * leave-without-saving warning shows.
 */
data class DomeAccountMemoUiState(
    val status: Status2 = Status2.Loading,
    val items: PersistentList<AccountMemoState> = persistentListOf(),
    val text: String = "",
    val isRefreshing: Boolean = false,
    val hasUnsavedChanges: Boolean = false,
) {
    /** The rows under the name the screen's parts read. */
    val memos: List<AccountMemoState> get() = items
}

/*
 * Deletes a keyword from the stored recents and then drops it from the in-memory UI state
 * directly, without a reload. The state is updated by compare-and-set, so a change made by another
 * coroutine between the read and the write is kept.
 */
package net.dravonix.ssmarket.feature.common.comment.presentation

import app.network.CommentUiState
import app.network.RecentDatabase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope

internal class CommentViewModelRemoveComment(
    private val keyword: String,
    private val viewModel: CommentViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RecentDatabase.getInstance().deleteRecent(
            keyword,
            "상품덧글",
        )

        val state = viewModel.uiStateFlow
        // Retry until the filtered state replaces the one it was built from.
        do {
            val current: CommentUiState = state.value
            // Removes every entry equal to the keyword: recents [a, b, a] with keyword a become
            // [b]. A keyword that is not present leaves the list unchanged.
            val remaining = current.recents
                .filterNot { comment -> comment == keyword }
        } while (!state.compareAndSet(
                current,
                current.copy(
                    recents = remaining.toImmutableList(),
                ),
            )
        )
    }
}

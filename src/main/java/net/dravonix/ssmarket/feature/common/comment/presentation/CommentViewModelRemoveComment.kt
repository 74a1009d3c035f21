package net.dravonix.ssmarket.feature.common.comment.presentation

import shared.CommentUiState
import app.network.ListConverter
import shared.RecentSearchRepository
import shared.TaskScope

internal class CommentViewModelRemoveComment(
    private val keyword: String,
    private val viewModel: CommentViewModel,
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        // Deletes the stored entry first; the in-memory list is filtered afterwards.
        RecentSearchRepository.getInstance().deleteRecent(
            keyword,
            "상품덧글",
        )

        val state = viewModel.state
        // Retry until the filtered state replaces the one it was built from.
        do {
            // Re-read on every pass so a concurrent update is not overwritten with stale comments.
            val current: CommentUiState = state.currentValue()
            // Drops every entry equal to the keyword, not just the first; if none match, the copy
            // carries the same items.
            val remaining = current.comments
                .filterNot { comment -> comment == keyword }
        } while (!state.compareAndSet(
                current,
                current.copy(
                    comments = ListConverter.convert(remaining),
                ),
            )
        )
    }
}

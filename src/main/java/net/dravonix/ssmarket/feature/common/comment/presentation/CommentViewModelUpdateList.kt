package net.dravonix.ssmarket.feature.common.comment.presentation

import shared.CommentUiState
import app.network.ListConverter

/**
 * Replaces only the recent list and leaves every other field of the state as it was.
 */
internal class CommentViewModelUpdateList : suspend (CommentUiState, List<String>) -> CommentUiState {
    override suspend fun invoke(
        state: CommentUiState,
        recent: List<String>,
    ): CommentUiState =
        state.copy(
            recent = ListConverter.convert(recent),
        )
}

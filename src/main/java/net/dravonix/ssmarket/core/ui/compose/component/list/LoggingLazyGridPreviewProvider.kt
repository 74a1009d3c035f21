/*
 * Feeds one preview per ListPagingState: idle, loading-more, bottom-error, no-more, empty and
 * error, with the states that take arguments given 0 and a short fixed string.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class LoggingLazyGridPreviewProvider : PreviewParameterProvider<ListPagingState> {
    override val values: Sequence<ListPagingState> =
        sequenceOf(
            ListPagingState.Idle,
            ListPagingState.LoadingMore,
            ListPagingState.BottomError(0, "error"),
            ListPagingState.NoMore,
            ListPagingState.Empty(0, "no_data"),
            ListPagingState.Error(0, "error"),
        )
}

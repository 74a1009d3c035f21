/*
 * Supplies one value of each of six ListPagingState cases, so a preview using this provider
 * renders once per state, in this order.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class LoggingLazyColumnPreviewProvider : PreviewParameterProvider<ListPagingState> {
    override val values: Sequence<ListPagingState> = sequenceOf(
        ListPagingState.Idle,
        ListPagingState.LoadingMore,
        ListPagingState.BottomError(0, "error"),
        ListPagingState.NoMore,
        ListPagingState.Empty(0, "no_data"),
        ListPagingState.Error(0, "error"),
    )
}

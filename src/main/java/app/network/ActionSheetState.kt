/*
 * Holds what an action sheet needs to render and react: a stock item, alert state, title, list
 * rows and four callbacks.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

data class ActionSheetState(
    val stockItem: StockItemState,
    val alertState: AlertStateUiModel,
    internal val title: String,
    val items: ImmutableList<ListViewType>,
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
    internal val onDismiss: () -> Unit,
    internal val onConfirm: () -> Unit
)

package app.network

/**
 * Holds the sheet's content together with its callbacks. title, onDismiss and onConfirm are
 * internal and stay hidden from other modules.
 */
data class ActionSheetState(
    val stockItem: StockItemState,
    val alertState: AlertStateUiModel,
    internal val title: String,
    val items: ItemList3<ListViewType>,
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
    internal val onDismiss: () -> Unit,
    internal val onConfirm: () -> Unit
)

package app.network

/**
 * The defaults give an empty item list and callbacks that do nothing.
 */
data class ReturnListParams(
    val items: StableList<ListViewType> = ItemVector.empty(),
    val onRetry: () -> Unit = { },
    val onBack: () -> Unit = { },
) {
    override fun toString(): String =
        "fMU(onTransact=$items, read=$onRetry, RemoteActionCompatParcelizer=$onBack)"
}

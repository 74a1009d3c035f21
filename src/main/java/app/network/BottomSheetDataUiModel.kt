package app.network

/**
 * UI state for a bottom sheet listing the SheetAction entries for one wgIdx.
 */
data class BottomSheetDataUiModel(
    val isBottomSheetVisible: Boolean,
    val wgIdx: Long,
    val title: String,
    val size: String,
    val orders: ItemList3<SheetAction>,
)

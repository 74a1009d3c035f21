package app.network

import kotlinx.collections.immutable.ImmutableList

/**
 * UI state for a bottom sheet listing the SheetAction entries (the orders) of one option of an
 * expiry date.
 */
data class BottomSheetDataUiModel(
    val visible: Boolean,
    val expiryDate: Long,
    val title: String,
    val soldOutMessage: String,
    val optionItems: ImmutableList<SheetAction>,
)

/** One order row of the sheet (ExpirationOptionsBottomSheet): its number, option, count and stock left. */
data class SheetAction(
    val orderNumber: String,
    val optionName: String,
    val quantity: Int,
    val remainingQuantity: Int,
)

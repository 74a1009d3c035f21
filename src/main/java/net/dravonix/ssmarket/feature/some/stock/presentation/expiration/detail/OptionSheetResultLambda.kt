package net.dravonix.ssmarket.feature.some.stock.presentation.expiration.detail

import app.network.BottomSheetDataUiModel
import app.network.DetailSelection
import app.network.ExpirationDetail
import app.network.InboundList
import app.network.AppUtils
import app.network.SheetAction
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

// Fills the bottom sheet with the loaded entries of the selected option
class OptionSheetResultLambda(
    private val item: ExpirationDetail,
    private val viewModel: SomeStockExpirationDetailViewModel,
    private val expiryDate: Long,
    private val option: DetailSelection.ExpirationItem,
) : suspend (InboundList) -> Unit {

    /**
     * Clears the loading flag before the state update, even when there are no entries.
     */
    override suspend fun invoke(result: InboundList) {
        item.isSheetLoading.value = false
        // An entry's order id, inbound date, stock and storage days fill the sheet's four columns
        // (a guess: the answer it was written against is held by no file).
        val entries = result.items
        // Opens the sheet for this expiry date. The title falls back to the fallback label when
        // the label is empty.
        viewModel.uiState.update { state ->
            state.copy(
                bottomSheet = BottomSheetDataUiModel(
                    visible = true,
                    expiryDate = expiryDate,
                    title = option.label.ifEmpty { option.fallbackLabel },
                    soldOutMessage = option.subtitle,
                    optionItems = entries.map { entry ->
                        SheetAction(
                            entry.osId.toString(),
                            AppUtils.formatDate(entry.inboundAt, "yyyy-MM-dd"),
                            entry.stock.toInt(),
                            entry.storageDays.toInt(),
                        )
                    }.toImmutableList()
                )
            )
        }
    }
}

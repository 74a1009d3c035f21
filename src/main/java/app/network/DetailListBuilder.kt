/*
 * Fills a lazy list from the current value of a list state, emitting one or more keyed items per
 * entry. Each entry is matched by type: the bulleted entry becomes the dated header, a selection
 * becomes a goods row followed by its option rows, any other entry that is not a TypedLabel
 * becomes the reserved item, and a TypedLabel becomes a full-size notice. Clicks are passed to the
 * callbacks, which receive the goods id and the detail date.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState

internal class DetailListBuilder(
    private val items: State<List<ListViewType>>,
    private val detail: ExpirationDetail,
    private val onGoodsClick: (Long, String) -> Unit,
    private val uiState: BottomSheetDataUiModel,
    private val onOptionSelect: (Long, Long, DetailSelection.ExpirationItem) -> Unit,
    private val onReservedFirst: () -> Unit,
    private val onReservedSecond: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Reading items.value here uses the state's current snapshot, and the index feeds the
        // goods and option keys so that repeated ids stay distinct.
        for ((index, item) in items.value.withIndex()) {
            // Branches are tested in order, so an entry matching an earlier type never reaches a
            // later branch.
            when {
                item is BulletInfoItem -> {
                    // The key is fixed, and lazy list keys must be unique, so at most one such
                    // entry may appear per list.
                    scope.item(key = "top") {
                        DetailHeader(
                            dateText = formatDate(detail.date, "yyyy-MM-dd"),
                            quantityText = detail.title,
                        )
                    }
                }

                item is DetailSelection -> {
                    val goods = item
                    // Key parts are joined with separators, so index 1 with id 23 and index 12 with
                    // id 3 give distinct keys.
                    scope.item(key = "goods_${index}_${goods.id}") {
                        GoodsContainer(
                            title = goods.name,
                            dateText = goods.subtitle,
                            barcodeText = goods.code,
                            isSelected = goods.isSelected,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp)
                                .padding(horizontal = 16.dp),
                            onClick = {
                                onGoodsClick(goods.id, goods.name)
                            },
                        )
                    }
                    val options = goods.options
                    options.forEachIndexed { optionIndex, option ->
                        scope.item(key = "option_${index}_${goods.id}_${optionIndex}") {
                            // An option counts as selected only when the goods id, the date and
                            // the label all match the sheet state; an empty label falls back to
                            // fallbackLabel, so label "" with fallbackLabel "A" is compared as
                            // "A".
                            val isSelected =
                                goods.id == uiState.goodsId &&
                                    option.date == uiState.date &&
                                    option.label.ifEmpty { option.fallbackLabel } == uiState.selectedLabel
                            VerticalSpacer(8.dp)
                            OptionContainer(
                                optionUi = option,
                                isSelected = isSelected,
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp),
                                onClick = {
                                    onOptionSelect(detail.date, goods.id, option)
                                },
                            )
                        }
                    }
                }

                // Matches every remaining entry except TypedLabel, so only TypedLabel entries
                // reach the notice branch below.
                item !is TypedLabel -> {
                    scope.item(key = "reserved", content = ReservedUiItemContent(
                        item = item,
                        onReservedFirst = onReservedFirst,
                        onReservedSecond = onReservedSecond
                    ))
                }

                else -> {
                    // fillParentMaxSize makes the notice take up the whole list viewport, minus 72
                    // dp of padding on every side.
                    scope.item(key = "error") {
                        ErrorCase(
                            description = stringResource(R.string.loc_text_711),
                            state = ErrorCaseState.NOTICE,
                            modifier =
                                Modifier
                                    .fillParentMaxSize()
                                    .padding(72.dp),
                        )
                    }
                }
            }
        }
    }
}

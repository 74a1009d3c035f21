/*
 * Renders the restock screen as a list of color and size options above a bottom button bar.
 * RestockTab passes the options and callbacks to MainContent. MainContent shows a header with the
 * selected and total counts, a divider, a spacer and one row per option, or an empty-state message
 * when there are no options. Row and radio clicks send the option's color id and size back to the
 * caller, which keeps the selection state and passes updated options back in.
 */
package app.network

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase

@Composable
fun RestockTab(
    options: List<RestockOptionModel>,
    modifier: Modifier = Modifier,
    onSelectAll: () -> Unit,
    onClearAll: () -> Unit,
    onOptionClick: (Long, String) -> Unit,
    onOptionSelect: (Long, String) -> Unit,
    onRestock: () -> Unit,
    onCancel: () -> Unit,
) {
    // 본문/하단 버튼 레이아웃
    Column(modifier = modifier) {
        MainContent(
            options = options,
            onSelectAll = onSelectAll,
            onClearAll = onClearAll,
            onOptionClick = onOptionClick,
            onOptionSelect = onOptionSelect,
            modifier = Modifier
                .weight(1f)
        )

        BottomButtonLayout(
            "입고 처리",
            isEnabledNextStep = options.any { it.isSelected },
            onRestock = onRestock,
            onCancel = onCancel
        )
    }

}

@Composable
private fun MainContent(
    options: List<RestockOptionModel>,
    modifier: Modifier = Modifier,
    onSelectAll: () -> Unit,
    onClearAll: () -> Unit,
    onOptionClick: (Long, String) -> Unit,
    onOptionSelect: (Long, String) -> Unit
) {
    Box(modifier = modifier) {
        if (options.isNotEmpty()) {
            LazyColumn(
                modifier = Modifier,
                contentPadding = PaddingValues(
                    start = 0.dp,
                    top = 16.dp,
                    end = 0.dp,
                    bottom = 10.dp
                )
            ) {
                topContent()
                RestockListHelper.Header(
                    this,
                    totalCount = options.size,
                    completedCount = options.count { it.isSelected },
                    onAllSelect = onSelectAll,
                    onClear = onClearAll
                )
                item {
                    CorpusDivider()
                }
                item {
                    Spacer(modifier = Modifier.height(18.dp))
                }
                items(
                    items = options,
                    key = { OptionToPairMapper().invoke(it) },
                    contentType = { null }
                ) { option ->
                    // 콜백은 처음 구성될 때 한 번만 만들어 재사용
                    Option(
                        option = option,
                        onClick = remember {
                            { onOptionClick(option.colorId, option.size) }
                        },
                        onRadioButtonClick = remember {
                            { onOptionSelect(option.colorId, option.size) }
                        }
                    )
                }
            }
        } else {
            // The empty-state message replaces the whole list, so the header and the select-all
            // and clear actions are hidden when there are no options.
            ErrorCase(
                "품절 처리한 상품 옵션이 없습니다.",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(209.dp)
                    .padding(top = 72.dp)
            )
        }
    }
}

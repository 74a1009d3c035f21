/*
 * Shows a list of the whole numbers 1 to count in a bottom sheet, lets the user highlight one, and
 * on confirm reports that number and then closes. One remembered state holds the highlighted
 * number: row click lambdas only write it, and the confirm lambda reads it at tap time. The sheet
 * is capped at 80% of the window height, and the list gives way so the confirm button stays inside
 * that cap.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.BottomSheetHeader
import net.dravonix.designsystem.component.BottomSheetOption
import net.dravonix.designsystem.component.btnFilledLarge01

/**
 * 수량 선택 바텀시트.
 * - [count] : 1부터 [count]까지 오름차순 후보
 * - [initialSelection] : 최초 하이라이트, [count] 범위 밖이면 1~[count]로 클램프
 * - [onSelected] : 완료 탭 시 확정된 수량 전달
 */
@Composable
fun OptionCountSelectBottomSheet(
    count: Int,
    initialSelection: Int = 1,
    onSelected: (Int) -> Unit = {},
    onClose: () -> Unit = {},
) {
    val listState = rememberLazyListState()
    // Rebuilt on each recomposition; index i holds the value i + 1, so with count 3 the rows read
    // 1, 2, 3.
    val options = (1..count).toList()
    // Requires count of at least 1, because coerceIn throws when its minimum exceeds its maximum.
    // With count 5, an initialSelection of 9 becomes 5 and 0 becomes 1. Having no remember key,
    // this runs only on first composition, so later initialSelection changes are ignored.
    val selectedPos = remember { mutableStateOf(initialSelection.coerceIn(1, count)) }

    // 최대 높이는 윈도우 높이의 80%
    val maxHeight = with(LocalDensity.current) {
        (LocalWindowInfo.current.containerSize.height * 0.8f).toDp()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = maxHeight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BottomSheetHeader(
            title = stringResource(StringIds.loc_text_1609),
            isLoading = false,
            onClose = onClose,
        )
        // weight with fill = false lets a short list wrap its rows, while a long list shrinks and
        // scrolls so the button below keeps its space.
        LazyColumn(
            modifier = Modifier.weight(1f, fill = false),
            state = listState,
        ) {
            items(count = options.size) { index ->
                val option = options[index]
                // 옵션 값별로 선택 람다를 기억해 둔다
                val onClick = remember(option) { { selectedPos.value = option } }
                BottomSheetOption(
                    text = option.toString(),
                    onClick = onClick,
                    isSelected = option == selectedPos.value,
                )
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The value is read when the button is tapped, not when the lambda is created, so the
            // latest highlight is sent; onSelected runs before onClose.
            val onConfirm = remember(onSelected, onClose) {
                {
                    onSelected(selectedPos.value)
                    onClose()
                }
            }
            btnFilledLarge01(
                stringResource(StringIds.loc_text_2420),
                onConfirm,
                Modifier.fillMaxWidth(),
            )
        }
    }
}

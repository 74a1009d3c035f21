package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

// 바텀시트 아이템 클릭용 람다
internal class ItemClickAction(
    private val onClick: (EnrollTime) -> Unit,
    private val item: EnrollTime,
) : () -> Unit by {
    /**
     * Each instance captures one item, so a click passes exactly that item to onClick.
     */
    onClick(item)
}

// items{}의 contentType 기본값: 항상 null
val NullItemKey: (Any?) -> Any? = { null }

// items{}의 contentType: 인덱스의 항목을 mapper에 넘김
class IndexedItemMapper(
    private val mapper: (EnrollTime) -> Any?,
    private val items: List<EnrollTime>,
) : (Number) -> Any? by { index -> mapper(items[index.toInt()]) }

// 바텀시트 닫기 코루틴용 람다
internal class HideSheetCoroutine(
    private val state: GoodsUpHomeState,
) : suspend CoroutineScope.() -> Unit by {
    /**
     * hide() suspends until the sheet animation finishes, so this needs a coroutine scope.
     */
    state.bottomSheetState.hide()
}

// items{}의 itemContent: 인덱스의 항목을 선택 여부와 함께 그림
class LazyItemContent(
    private val items: List<EnrollTime>,
    private val selected: List<EnrollTime>,
    private val onToggle: (EnrollTime) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit by { index ->
    val item = items[index]
    /**
     * Selection is checked with equals against the selected list, so an equal copy of an item
     * shows as selected.
     */
    SheetItem(
        item = item,
        isSelected = item in selected,
        onClick = remember(onToggle, item) {
            // Remembered per item, so recomposition reuses the same click object unless onToggle
            // or item changes.
            ItemClickAction(onToggle, item)
        },
    )
}

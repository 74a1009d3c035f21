package app.network

import androidx.compose.foundation.lazy.LazyListScope

// 바텀시트 목록: 항목마다 선택 여부를 보여 주고 누르면 onToggle을 부름
class LazyItemsBuilder(
    private val items: List<EnrollTime>,
    private val selected: List<EnrollTime>,
    private val onToggle: (EnrollTime) -> Unit,
) : (LazyListScope) -> Unit by { scope ->
    scope.items(
        count = items.size,
        key = null,
        contentType = IndexedItemMapper(NullItemKey, items),
        itemContent = LazyItemContent(items, selected, onToggle),
    )
}

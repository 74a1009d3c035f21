/*
 * Bundles the style list with one click handler; invoking it with padding values lays them out in
 * a grid.
 */
package app.network

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 스타일 항목을 [CellGrid]로 3열 표시합니다.
 */
private class StylePaneContent(
    private val items: List<StyleView>,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        // Every cell shares the same onClick, which takes no item argument.
        CellGrid(items, 3, Modifier.padding(values),
            content = StyleChipItem(onClick)
        )
    }
}

package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// 목록의 본문 항목
class ContentSection(
    private val state: GoodsUpHomeState,
) : @Composable LazyItemScope.(Int) -> Unit by { _ ->
    TextContent(state.text)
}

/*
 * Supplies one cached grid-item lambda that renders DefaultColorNotes with three fixed notes about
 * the default color list and about registering favorites.
 */
package app.network

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal object DefaultColorContentSingletons {
    /**
     * Created once, so every defaultColorNotesContent() call returns this same lambda.
     */
    private val defaultColorNotes: @Composable LazyGridItemScope.() -> Unit = {
        DefaultColorNotes(
            arrayOf(
                "기본 색상에서는 선택 가능한 전체 색상이 나타나요.",
                "즐겨찾기(☆)를 클릭하면 원하는 색상을 나만의 색상으로 등록할 수 있어요.",
                "나만의 색상으로 등록 시 판매 색상과 가장 가까운 기본 색상을 선택해야 글로벌 소매 고객의 주문 오류를 막을 수 있어요."
            )
        )
    }

    fun defaultColorNotesContent(): @Composable LazyGridItemScope.() -> Unit {
        return defaultColorNotes
    }
}

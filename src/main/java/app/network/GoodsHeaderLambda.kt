/*
 * Draws the goods-selection header of a lazy list and passes GoodsSelectionHeaderContainer the
 * expanded flag, a selection label and a toggle callback. The label comes from flattening the
 * tracks of every playlist in the model. The toggle callback is cached in the composition so that
 * later recompositions reuse it until the expanded state object changes.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * SomeCsReturnApplyScreen 목록의 상품 선택 헤더 항목을 그리는 람다입니다.
 */
class GoodsHeaderLambda(
    private val model: ScreenModel,
    private val expanded: MutableState<Boolean>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1225492168,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.SomeCsReturnApplyScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SomeCsReturnApplyScreen.kt:259)",
                )
            }
            // Reading value here ties this item's recomposition to changes in the expanded state.
            val isGoodsSectionExpanded = expanded.value
            val tracks = model.playlists.flatMap {
                it.tracks
            }
            // The fixed text 1개 appears when at least one track is selected, whatever the count;
            // with no playlists or no selected track the label is empty.
            val selectedCount =
                if (tracks.any {
                        it.selected
                    }
                ) {
                    "1개"
                } else {
                    ""
                }
            val expandedState = expanded
            val stateChanged = composer.changed(expandedState)
            var toggleAction = composer.rememberedValue()
            // 상태가 바뀌었거나 저장된 값이 없으면 토글 동작을 새로 만듭니다.
            if (stateChanged || toggleAction == Composer.Empty) {
                // Stored in the slot so that later passes return this same instance.
                toggleAction = ToggleStateAction6(expandedState)
                composer.updateRememberedValue(toggleAction)
            }
            GoodsSelectionHeaderContainer(
                isExpanded = isGoodsSectionExpanded,
                selectedCountLabel = selectedCount,
                onToggle = toggleAction as (() -> Unit),
                composer = composer,
                changed = 0,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

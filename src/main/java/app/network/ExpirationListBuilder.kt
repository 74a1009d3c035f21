/*
 * Turns the screen state's item list into LazyColumn content. It emits one lazy item per entry in
 * list order and picks the row composable by the entry's type.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope

class ExpirationListBuilder(
    private val state: ExpirationScreenState,
    private val onTabSelected: (Int) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The index is the entry's position in the full list, with headers and labels counted.
        state.items.forEachIndexed { index, item ->
            when (item) {
                // 헤더 아이템
                is BulletInfoItem -> {
                    scope.item {
                        HeaderItemContent(
                            state = state,
                        )
                    }
                }
                // 날짜 그룹 아이템
                is ParcelableState -> {
                    scope.item {
                        DateGroupItemContent(
                            state = state,
                            item = item,
                            onTabSelected = onTabSelected,
                            index = index,
                        )
                    }
                }
                is TypedLabel -> {
                    // Label rows take their content from ExpirationListItems.typedLabelContent and
                    // receive neither the item nor the state.
                    scope.item(content = ExpirationListItems.typedLabelContent)
                }
                else -> {
                    scope.item {
                        ReservedItemContent(
                            item = item,
                            state = state,
                        )
                    }
                }
            }
        }
    }
}

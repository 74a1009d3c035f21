/*
 * Draws the third-level category chips with Compose inside a RecyclerView header row. The item's
 * obj is a StateFlow of the main category, and collecting it as state recomposes the chips
 * whenever it emits. The chips are the children of the main category's selected child. A click is
 * reported through onViewClick with EVENT_CLICK_3DEPTH_CATEGORY and the tapped child's id. When
 * there are no such children, only a 12dp spacer is drawn.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category.viewholder

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.tabBarChip01
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.search.databinding.SomeCategoryThirdTabBarBinding
import app.network.CategoryNode as CategoryTitle
import app.network.TypedValue2 as TypedValue
import app.network.indexOfFirstOrNull

class SomeCategoryThirdTabBarViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeCategoryThirdTabBarBinding>(itemView) {

    companion object {
        /**
         * Event code passed to onViewClick so that the listener can tell a chip click apart from
         * other events.
         */
        const val EVENT_CLICK_3DEPTH_CATEGORY = 1
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue>, itemForRecycler: TypedValue, position: Int
    ) {
        // Relies on the adapter putting a StateFlow<CategoryTitle?> in this item's obj. The cast
        // is unchecked.
        val mainCategoryFlow = itemForRecycler.obj as StateFlow<CategoryTitle?>

        with(binding.composeView) {
            setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                // Reading the state here makes the whole block below recompose on each emission.
                val mainCategory by mainCategoryFlow.collectAsState()
                // 선택된 하위 카테고리의 자식 카테고리 목록
                val subList = mainCategory?.children?.find { it.isSelected }?.children ?: listOf()
                if (subList.isNotEmpty()) {
                    // Falls back to 0 when no child is selected. For example, with children [A, B,
                    // C] and none selected, chip A is highlighted and the bar scrolls to the
                    // start.
                    val index = subList.indexOfFirstOrNull { it.isSelected } ?: 0
                    // Remembered, so the chip scroll position survives recomposition while this
                    // content stays set.
                    val state = rememberLazyListState()

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // onTabClick gives the chip index, which is mapped back to the id through
                        // the same subList used to build the labels.
                        tabBarChip01(
                            items = subList.map { it.name },
                            selectedIndex = index,
                            listState = state,
                            onTabClick = {
                                this@SomeCategoryThirdTabBarViewHolder.onViewClick(
                                    EVENT_CLICK_3DEPTH_CATEGORY, extraObject = subList[it].id
                                )
                            })

                        // Gap below the chips. The empty case uses 12dp instead.
                        VerticalSpacer(height = 8.dp)
                    }

                    // 첫 번째 탭이 선택되면 탭바를 처음 위치로 스크롤한다.
                    LaunchedEffect(key1 = index, block = {
                        if (index == 0) {
                            // Any other index leaves the scroll position as it is. The effect
                            // relaunches only when index changes.
                            state.scrollToItem(0)
                        }
                    })
                }
                else {
                    // Used when the selected child has no children, or when no child or category
                    // exists.
                    VerticalSpacer(height = 12.dp)
                }
            }
        }
    }
}

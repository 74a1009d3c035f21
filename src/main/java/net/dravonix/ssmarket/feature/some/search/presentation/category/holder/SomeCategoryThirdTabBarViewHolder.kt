/*
 * Draws a row of third-level category chips with Compose inside a RecyclerView row. The row's obj
 * is a TabState whose observed tree is walked: the selected second-level child supplies the chips,
 * and the chip marked selected is highlighted. A click sends that chip's code through onViewClick
 * with EVENT_CLICK_3DEPTH_CATEGORY. When there are no chips, only a spacer is drawn.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category.holder

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.tabBarChip01
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.findIndex
import net.dravonix.ssmarket.feature.some.search.databinding.SomeCategoryThirdTabBarBinding
import x.RecyclerItem
import x.TabItem
import x.TabState
import x.fillModifier
import x.observeAsState
import x.rememberTabScrollState

class SomeCategoryThirdTabBarViewHolder(itemView: View): ViewHolderGeneralAbstract<SomeCategoryThirdTabBarBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // obj must be a non-null TabState, or the !! and the cast fail at bind time. The TabItem
        // element type is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        val tabState = itemForRecycler.obj!! as TabState<TabItem>

        binding.composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // Takes the first selected child. If the state value is null or no child is selected,
            // tabs ends up empty.
            val selectedTab = tabState.observeAsState().value?.children?.find { it.selected }
            val tabs = selectedTab?.children ?: emptyList()
            if (tabs.isNotEmpty()) {
                // Falls back to 0 when no chip is marked selected. For example, three unselected
                // chips highlight the first one.
                val selectedTabIndex = tabs.findIndex { it.selected } ?: 0
                val scrollState = rememberTabScrollState()
                Column(modifier = Modifier.fillModifier()) {
                    // The index passed to onTabClick is a position in tabs, so it maps straight
                    // back to that chip's code.
                    tabBarChip01(
                        tabNames = tabs.map { it.name },
                        selectedTabIndex = selectedTabIndex,
                        state = scrollState,
                        onTabClick = { index ->
                            onViewClick(EVENT_CLICK_3DEPTH_CATEGORY, data = tabs[index].code)
                        }
                    )
                    VerticalSpacer(8.dp)
                }
                // Keyed on the index, so the effect restarts only when the index changes. A
                // fallback to 0 also scrolls the row back to the start.
                LaunchedEffect(selectedTabIndex) {
                    // 첫 번째 탭이 선택되면 처음 위치로 스크롤
                    if (selectedTabIndex == 0) {
                        scrollState.animateScrollTo(0)
                    }
                }
            } else {
                // Without chips, a single 12dp gap takes the place of the chip row and its 8dp
                // spacer.
                VerticalSpacer(12.dp)
            }
        }
    }

    companion object {
        /**
         * Event id passed to onViewClick so the click handler can tell third-level chip clicks
         * apart.
         */
        const val EVENT_CLICK_3DEPTH_CATEGORY = 1
    }
}

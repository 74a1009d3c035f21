/*
 * Draws the category tab bar. Each category item becomes an image chip with its resized image URL
 * and name, the index of the selected item is passed to the tab bar, and tapping a chip reports
 * event 0 to the holder with the one-based position and that item.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation.holder

import net.dravonix.designsystem.component.ImgChip
import net.dravonix.designsystem.component.tabBarImgChip_3f6hBDE
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl100x100
import x.CategoryTrendData
import x.ComposeUtil
import x.UiComposer
import x.UiModifier

class TabContent internal constructor(
    private val categoryData: CategoryTrendData,
    private val holder: SomeTrendByCategoryViewHolder
) : Function2<UiComposer, Int, Unit> {
    override operator fun invoke(composer: UiComposer, changed: Int) {
        // 변경이 없으면 recomposition 을 건너뛴다
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            val chips = categoryData.items.map {
                ImgChip(it.imageUrl.toResizedImageUrl100x100(), it.name)
            }
            val modifier = ComposeUtil.defaultModifier(UiModifier.Companion)
            // Matching is by name, so the first item with the selected name wins, and no match
            // gives -1. Chips keep the order of items, so a tap on chip 3 reports 4 and items[3].
            val selected = categoryData.items.indexOfFirst { it.name == categoryData.selected.name }

            tabBarImgChip_3f6hBDE(
                chips,
                selected,
                { index: Int ->
                    holder.onViewClick(0, index + 1, categoryData.items[index])
                },
                modifier,
                DravonixColor.transparent_0d7_KjU,
                null,
                null,
                composer,
                3080,
                96
            )

        } else {
            composer.skipToGroupEnd()
        }
    }

}

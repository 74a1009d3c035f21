/*
 * Draws the search-icon trend button for a selected category. When invoked, it either skips, emits
 * nothing for an empty name, or formats the name into a string resource and wires the click back
 * to the holder with the category's selected item.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation.holder

import x.AppResources
import x.CategoryTrendData
import x.ComposeUtil
import x.StringResources
import x.UiComposer
import x.UiModifier
import x.trendButton

class SearchButtonContent internal constructor(
    private val name: String,
    private val categoryData: CategoryTrendData,
    private val index: Int,
    private val holder: SomeTrendByCategoryButtonViewHolder
) : Function2<UiComposer, Int, Unit> {
    override operator fun invoke(composer: UiComposer, changed: Int) {
        // 변경이 없으면 recomposition 을 건너뛴다
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            // With an empty name nothing is emitted, so no blank button is shown.
            if (name.isNotEmpty()) {
                val modifier = ComposeUtil.defaultModifier(UiModifier.Companion)
                val text = StringResources.getString(
                    AppResources.strings.loc_trend_12,
                    arrayOf<Any>(name),
                    composer
                )
                trendButton(
                    {
                        // index comes from the holder as the selected item's position, so index+1
                        // is one-based; a selected item missing from the list gives -1 and reports
                        // 0.
                        holder.onViewClick(
                            SomeTrendByCategoryButtonViewHolder.EVENT_TYPE_DIRECT_SEARCH_CLICK,
                            index+1,
                            categoryData.selected
                        )
                    },
                    text,
                    AppResources.drawables.ic_search,
                    modifier,
                    composer,
                    3072,
                    0
                )

            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}

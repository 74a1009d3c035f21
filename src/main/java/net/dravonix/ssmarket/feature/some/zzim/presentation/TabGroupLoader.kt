/*
 * Rebuilds the category and building tab groups in the view model from a filter-info event. A
 * deselected event gets new groups from the view model's tab group source and hands each one to
 * its typed collector. A selected event instead builds the groups directly from the filter lists
 * in its content. In both lists an empty list removes the matching group and a non-empty one
 * upserts it.
 */
package net.dravonix.ssmarket.feature.some.zzim.presentation

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

import x.FilterEvent
import x.FilterEvent.FilterEventDeselected
import x.FilterEvent.FilterEventSelected
import x.GoodsFilterInfo
import resources.AppResources as Resources
internal class TabGroupLoader(
    private val viewModel: SomeZzimViewModel
) : suspend (FilterEvent<GoodsFilterInfo>) -> Unit {

    override suspend operator fun invoke(event: FilterEvent<GoodsFilterInfo>) {
        when (event) {
            is FilterEventDeselected -> {
                // Category is handled before building, and each source has its own collector,
                // which tags what it receives with the matching type.
                viewModel.tabGroupSource().createSomeCategoryTabGroup()
                    .collect(CategoryTabGroupCollector(viewModel))
                viewModel.tabGroupSource().createBuildingTabGroup()
                    .collect(BuildingTabGroupCollector(viewModel))
            }

            is FilterEventSelected -> {
                val content = event.value.content

                // The two checks below are written in opposite order but follow the same rule, so
                // either branch can be edited without touching the other.
                if (content.categoryFilterList.isEmpty()) {
                    viewModel.removeTabGroup(TabGroup.Type.Category)
                } else {
                    // Example: a category list with two filters gives one Category group whose
                    // items come from toCategoryItems, and that group is passed to upsertTabGroup.
                    TabGroup(
                        title = Resources.string.loc_text_2876,
                        type = TabGroup.Type.Category,
                        items = viewModel.toCategoryItems(content.categoryFilterList)
                    ).let { group ->
                        viewModel.upsertTabGroup(group)
                    }
                }

                if (content.buildingFilterList.isNotEmpty()) {
                    TabGroup(
                        title = Resources.string.loc_text_365,
                        type = TabGroup.Type.Building,
                        items = viewModel.toBuildingItems(content.buildingFilterList)
                    ).let { group ->
                        viewModel.upsertTabGroup(group)
                    }
                } else {
                    viewModel.removeTabGroup(TabGroup.Type.Building)
                }
            }

            else -> Unit
        }
    }
}

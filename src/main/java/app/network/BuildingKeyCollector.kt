/*
 * Reacts to keyed events from the building screen's view model. When an event carries the
 * KEY_SET_BUILDING key, it reads the current building from the view model and shows its name as
 * the tag text of the search action bar, and it ignores every other key.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.feature.some.search.presentation.building.SomeGoodsListBuildingViewModel
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperSearch

// 内部类：建筑键收集器
internal class BuildingKeyCollector<T>(
    private val activity: GoodsListBuildingActivity
) : FlowCollector<KeyedRequest> {
    override suspend fun emit(value: KeyedRequest) {
        if (value.key == "KEY_SET_BUILDING") {
            val actionBarHelper = activity.actionBarHelper as ActionBarHelperSearch
            var buildingName = ""

            // A missing building or a missing name leaves the text empty, so the tag is still set,
            // to an empty string, rather than skipped.
            val buildingDetails = (activity.vm as SomeGoodsListBuildingViewModel).building
            if (buildingDetails != null) {
                var buildingDisplayName = buildingDetails.name
                if (buildingDisplayName != null) {
                    buildingName = buildingDisplayName
                }
            }

            actionBarHelper.setTagText(buildingName)
        }
    }
}

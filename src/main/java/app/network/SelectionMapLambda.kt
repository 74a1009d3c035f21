/*
 * Loads one building and emits its floors as selection items. The floor whose id equals
 * selectedFloorId is marked both selected and highlighted.
 */
package app.network

import net.dravonix.ssmarket.R

import kotlinx.coroutines.flow.FlowCollector

internal class SelectionMapLambda(
    private val searchSource: FilterFlows.SearchSource,
    private val buildingId: Long,
    private val selectedFloorId: Long,
) : suspend (FlowCollector<List<SelectionItem>?>) -> Unit {
        override suspend operator fun invoke(collector: FlowCollector<List<SelectionItem>?>) {
            val buildingInfo = searchSource.buildingRepository.fetchBuilding(buildingId)
            // The result is null when the building or its floors are null, or when there is at
            // most one floor. Otherwise the floors are sorted by orderFloors before mapping.
            collector.emit(
                buildingInfo?.floors()?.takeIf { it.size > 1 }?.let { orderFloors(it) }?.map {
                    // If no floor matches selectedFloorId, every item is emitted unselected and
                    // unhighlighted.
                    val isSelected = it.id() == selectedFloorId
                    SelectionItem(
                        id = it.id(),
                        // The floor with id 0 is shown with a localized label instead of its own name
                        name = if (it.id() == 0L) {
                            getLocalizedString(R.string.loc_text_2455)
                        } else {
                            it.name()
                        },
                        isSelected = isSelected,
                        isHighlighted = isSelected,
                    )
                },
            )
        }
    }

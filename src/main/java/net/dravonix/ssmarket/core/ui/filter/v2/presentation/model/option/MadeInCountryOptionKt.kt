/*
 * Converts MadeInCountry tab-group options into API and logging parameters, and builds those
 * options from response content.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getOrNull

import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.takeIfNotEmpty

/**
 * Collects the ids of every selected option in list order before takeIfNotEmpty; for example,
 * selected ids 4 and 9 give [4, 9].
 */
@Suppress("UNCHECKED_CAST")
val List<TabGroup>.madeInCountryApiParam: List<Long>?
    get() = (getOrNull(TabGroup.Type.MadeInCountry)?.options as? List<MadeInCountryOption>)
        ?.filter { it.isSelected }
        ?.map { it.id }
        ?.takeIfNotEmpty()

/**
 * Only the first selected id is logged, so selected ids 4 and 9 yield "4".
 */
@Suppress("UNCHECKED_CAST")
val List<TabGroup>.madeInCountryLogParam: String?
    get() = (getOrNull(TabGroup.Type.MadeInCountry)?.options as? List<MadeInCountryOption>)
        ?.firstOrNull { it.isSelected }
        ?.id?.toString()

/**
 * The response value becomes the option id, and every built option starts unselected.
 */
fun List<ResultFilterInfo.Content.MadeInCountry>.toUiModels() =
    map { MadeInCountryOption(it.value, it.name, isSelected = false) }

/*
 * Extracts the selected country's API parameter from a list of tab groups.
 */
@file:JvmName("CountryOptionKt")

package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getOrNull

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

/**
 * Null if there is no Country group, no selection or no apiParam; the first selected option wins.
 */
val List<TabGroup>.countryApiParam: String?
    get() = (getOrNull(TabGroup.Type.Country)?.options as? List<CountryOption>)
        ?.firstOrNull { it.isSelected }
        ?.apiParam

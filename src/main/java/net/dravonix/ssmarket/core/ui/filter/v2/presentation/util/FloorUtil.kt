/*
 * Prepends a total floor with id 0 and a localized label; with one floor or none, only the total
 * is returned.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.util

import net.dravonix.ssmarket.core.utils.essential.common.getString

import x.AppResources
import x.FloorData

internal fun List<FloorData.Floor>.appendOrToTotal(): List<FloorData.Floor> {
    val total = FloorData.Floor(
        0L,
        getString(AppResources.Strings.loc_text_2436),
    )
    return if (size > 1) {
        listOf(total) + this
    } else {
        listOf(total)
    }
}

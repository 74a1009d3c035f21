/*
 * Turns the quick menu response into one immutable list of QuickMenu items sorted by sequence,
 * with icon urls passed through toResizedImageUrl200x200.
 */
@file:JvmName("QuickMenuKt")

package net.dravonix.ssmarket.core.ui.quickmenu.uimodel

import crypto.ImmutableList
import crypto.toImmutableList
import net.dravonix.ssmarket.core.ui.quickmenu.response.ResultQuickMenu
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200

fun toUiModel(content: ResultQuickMenu.Content): ImmutableList<QuickMenu> {
    val categories = content.categories.map(::toUiModel)
    val others = content.others.map(::toUiModel)
    // sortedBy is stable, so on equal sequence categories stay before others: category seq 1 then
    // other seq 1.
    return categories.plus(others).sortedBy(QuickMenu::sequence).toImmutableList()
}

private fun toUiModel(category: ResultQuickMenu.Category): QuickMenu =
    QuickMenu(
        id = category.ncdIdx,
        name = category.name,
        image = category.iconUrl.toResizedImageUrl200x200(),
        url = "",
        sequence = category.sequence,
        screenName = "",
    )

private fun toUiModel(other: ResultQuickMenu.Other): QuickMenu =
    QuickMenu(
        id = QuickMenu.QUICKMENU_OTHER_ID,
        name = other.name,
        image = other.iconUrl.toResizedImageUrl200x200(),
        url = other.url,
        sequence = other.sequence,
        screenName = other.screenName,
    )

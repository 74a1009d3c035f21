/*
 * Builds RankUiModel instances with defaults for every field, so callers pass only the values they
 * care about.
 */
package net.dravonix.ssmarket.core.ui.rankrolling.component.uimodel

import net.dravonix.designsystem.util.getRandomText

object RankUiModelFactory {
    /**
     * String fields default to getRandomText(1); rank defaults to 0.
     */
    fun create(
        themeType: String = getRandomText(1),
        themeName: String = getRandomText(1),
        rank: Long = 0,
        categoryType: String = getRandomText(1),
    ): RankUiModel {
        return RankUiModel(
            themeType = themeType,
            themeName = themeName,
            rank = rank,
            categoryType = categoryType,
        )
    }
}

/*
 * Holds one ranked entry's type, theme category, name and rank.
 */
package net.dravonix.ssmarket.core.ui.rankrolling.component.uimodel

data class RankUiModel(
    val type: String = "",
    val themeCategoryType: String = "",
    val name: String = "",
    val rank: Long = 0,
)

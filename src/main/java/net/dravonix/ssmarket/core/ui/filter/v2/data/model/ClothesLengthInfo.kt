/*
 * Holds a list of category clothes lengths and one sleeve length, both typed as
 * ResultFilterInfo.Content.ClothesLength.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data.model

import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo

data class ClothesLengthInfo(
    val categoriesLength: List<ResultFilterInfo.Content.ClothesLength>,
    val sleevesLength: ResultFilterInfo.Content.ClothesLength
)

package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs

import net.dravonix.ssmarket.core.ui.filter.v2.data.model.ClothesLengthInfo
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo
import kotlinx.coroutines.flow.Flow as bvh

/**
 * Store for filter options; each property exposes a bvh of one slice of the last saved
 * ResultFilterInfo.Content.
 */
interface FilterPrefs {

    val sizes: bvh<List<ResultFilterInfo.Content.Size>?>

    val clothesLengthInfo: bvh<ClothesLengthInfo?>

    val madeInCountries: bvh<List<ResultFilterInfo.Content.MadeInCountry>?>

    val materials: bvh<List<ResultFilterInfo.Content.Material>?>

    val patterns: bvh<List<ResultFilterInfo.Content.Pattern>?>

    val styles: bvh<List<ResultFilterInfo.Content.Style>?>

    val materialInfo: bvh<ResultFilterInfo.Content.MaterialInfo?>

    /**
     * Writes every slice from one response, replacing the previous values.
     */
    suspend fun putFilterInfo(info: ResultFilterInfo.Content)

    suspend fun clear()
}

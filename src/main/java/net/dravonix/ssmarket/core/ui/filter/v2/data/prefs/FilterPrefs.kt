/*
 * Declares a storage contract for filter options, where putFilterInfo writes a Content, the Flow
 * properties read pieces of it back, and clear removes it.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs

import kotlinx.coroutines.flow.Flow
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.ClothesLengthInfo
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo

/**
 * Store for filter options; each property exposes a Flow of one slice of the last saved
 * ResultFilterInfo.Content.
 */
interface FilterPrefs {

    val sizes: Flow<List<ResultFilterInfo.Content.Size>?>

    /**
     * Unlike the other properties, this one is typed with ClothesLengthInfo rather than a
     * ResultFilterInfo.Content type.
     */
    val clothesLengthInfo: Flow<ClothesLengthInfo?>

    val madeInCountries: Flow<List<ResultFilterInfo.Content.MadeInCountry>?>

    val materials: Flow<List<ResultFilterInfo.Content.Material>?>

    val patterns: Flow<List<ResultFilterInfo.Content.Pattern>?>

    val styles: Flow<List<ResultFilterInfo.Content.Style>?>

    val materialInfo: Flow<ResultFilterInfo.Content.MaterialInfo?>

    /**
     * Suspends, so callers must invoke it from a coroutine.
     */
    suspend fun putFilterInfo(info: ResultFilterInfo.Content)

    suspend fun clear()
}

/*
 * Stores the filter info from a ResultFilterInfo.Content in DataStore preferences as one JSON
 * string per key from FilterPrefsImpl.PreferencesKeys. It runs as the transform of a preferences
 * edit. Each section is written only when it has data. Sections use separate keys, so their order
 * does not matter.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs

import androidx.datastore.preferences.core.MutablePreferences

import net.dravonix.ssmarket.core.ui.filter.v2.data.model.ClothesLengthInfo
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo
import net.dravonix.ssmarket.core.utils.essential.common.toJson

internal class FilterPrefsImplPutFilterInfoClosure2(
    internal val info: ResultFilterInfo.Content
) : suspend (MutablePreferences) -> Unit {
    /**
     * An empty section is skipped, not cleared, so the value already stored under that key is
     * kept. For example, a response with no styles leaves the earlier styles in place.
     */
    override suspend fun invoke(prefs: MutablePreferences) {
        // categories info
        with(info.categoriesLength) {
            if (isNotEmpty()) {
                with(prefs) {
                    // Only categoriesLength decides this write. sleevesLength is stored with it,
                    // even when empty, and is dropped when the categories are empty.
                    val clothesLengthInfo = ClothesLengthInfo(info.categoriesLength, info.sleevesLength)
                    set(FilterPrefsImpl.PreferencesKeys.CLOTHES_LENGTH_INFO, clothesLengthInfo.toJson())
                }
            }
        }
        // patterns info
        with(info.patterns) {
            if (isNotEmpty()) {
                with(prefs) {
                    set(FilterPrefsImpl.PreferencesKeys.PATTERNS, info.patterns.toJson())
                }
            }
        }
        // styles info
        with(info.styles) {
            if (isNotEmpty()) {
                with(prefs) {
                    set(FilterPrefsImpl.PreferencesKeys.STYLES, info.styles.toJson())
                }
            }
        }
        // sizes info
        with(info.sizes) {
            if (isNotEmpty()) {
                with(prefs) {
                    set(FilterPrefsImpl.PreferencesKeys.SIZES, info.sizes.toJson())
                }
            }
        }

        // materials info
        with(info.materials) {
            if (isNotEmpty()) {
                with(prefs) {
                    set(FilterPrefsImpl.PreferencesKeys.MATERIALS, info.materials.toJson())
                }
            }
        }

        with(info.materialInfo) {
            // materialInfo is checked through its ncdIdxList rather than as a list. The whole
            // object is then stored under a key separate from MATERIALS.
            if (ncdIdxList.isNotEmpty()) {
                with(prefs) {
                    set(FilterPrefsImpl.PreferencesKeys.MATERIAL_INFO, info.materialInfo.toJson())
                }
            }
        }

        // made in countries info
        with(info.madeInCountries) {
            if (isNotEmpty()) {
                with(prefs) {
                    set(FilterPrefsImpl.PreferencesKeys.MADE_IN_COUNTRY_INFO, info.madeInCountries.toJson())
                }
            }
        }
    }
}

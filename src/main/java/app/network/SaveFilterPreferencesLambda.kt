/*
 * Suspend block over DataStore MutablePreferences that writes the attribute selections into
 * preferences, each value encoded under its own key from FilterPreferenceRepository.Keys.
 */
package app.network

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveFilterPreferencesLambda(private val attributes: AttributesHolder.ProductAttributes) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(mutablePreferences: MutablePreferences) {
        val preferences = mutablePreferences
        // Each key is written only when its selection is non-empty. An empty selection leaves any
        // value already stored under that key untouched; it does not clear it.
        if (attributes.styleIds.isNotEmpty()) {
            // The style ids and styleMode are stored together as a single ClothesLengthInfo under
            // requestKey.
            preferences[FilterPreferenceRepository.Keys.requestKey] = encode(
                ClothesLengthInfo(
                    attributes.styleIds,
                    attributes.styleMode
                )
            )
        }
        if (attributes.selectedCountryIds.isNotEmpty()) {
            preferences[FilterPreferenceRepository.Keys.countriesKey] = encode(attributes.selectedCountryIds)
        }

        if (attributes.selectedStyleGroups.isNotEmpty()) {
            preferences[FilterPreferenceRepository.Keys.styleGroupsKey] = encode(attributes.selectedStyleGroups)
        }

        if (attributes.selectedSizes.isNotEmpty()) {
            preferences[FilterPreferenceRepository.Keys.sizesKey] = encode(attributes.selectedSizes)
        }

        if (attributes.selectedMaterials.isNotEmpty()) {
            preferences[FilterPreferenceRepository.Keys.materialsKey] = encode(attributes.selectedMaterials)
        }

        // The check looks at the nested brands list, but the whole brand object is encoded.
        if (attributes.brand.brands.isNotEmpty()) {
            preferences[FilterPreferenceRepository.Keys.brandsKey] = encode(attributes.brand)
        }

        if (attributes.tags.isNotEmpty()) {
            preferences[FilterPreferenceRepository.Keys.tagsKey] = encode(attributes.tags)
        }
    }
}

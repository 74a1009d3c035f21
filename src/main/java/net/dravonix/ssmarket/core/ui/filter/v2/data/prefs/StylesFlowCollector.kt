package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs

import androidx.datastore.preferences.core.Preferences
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

/**
 * A custom FlowCollector implementation that transforms Preferences emissions into
 * a List<Style>? value by deserializing JSON strings.
 *
 * This collector is used as part of a Flow transformation chain that maps
 * Preferences objects to styles values.
 *
 * @property downstream The downstream FlowCollector to which transformed values are emitted
 */
class StylesFlowCollector(
    private val downstream: FlowCollector<List<ResultFilterInfo.Content.Style>?>
) : FlowCollector<Preferences> {

    /**
     * Transforms Preferences values by:
     * 1. Extracting the JSON string from preferences
     * 2. Parsing the JSON string into a JsonArray
     * 3. Converting each JsonElement in the array to a Style object
     * 4. Returning null if there are no styles stored
     *
     * @param value The Preferences object containing styles data
     */
    override suspend fun emit(value: Preferences) {
        // Extract JSON styles from preferences
        val stylesJson = value[FilterPrefsImpl.PreferencesKeys.STYLES]
        // Parse the JSON string to a list of Style objects
        val stylesValue = stylesJson?.let {
            // The stored STYLES string is parsed into a single JSON tree up front, so invalid JSON
            // throws before any element is mapped.
            val jsonArray = JsonParser.parseReader(it.reader())
            // Only an array root is accepted; anything else throws IllegalStateException and ends
            // the flow rather than emitting a wrong value.
            if (jsonArray is JsonArray) {
                // Array order is kept; "[]" maps to an empty list, distinct from the null emitted
                // when the key is unset.
                jsonArray.map {
                    // Elements decode one by one with the Style type token; a bad element or
                    // failed cast aborts the whole emission.
                    GsonHelper.fromJson<ResultFilterInfo.Content.Style>(
                        jsonElement = it,
                        clazz = FilterPrefsImplGetStylesLambdaInlinedFromJsonClosure0x0x1().type
                    ) as ResultFilterInfo.Content.Style
                }
            } else throw IllegalStateException("Not a JSON Array: $jsonArray")
        }
        // Emit the transformed value
        downstream.emit(stylesValue)
    }
}

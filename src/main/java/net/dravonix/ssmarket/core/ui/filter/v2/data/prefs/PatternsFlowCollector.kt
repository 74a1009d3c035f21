package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs

import androidx.datastore.preferences.core.Preferences
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

/**
 * A custom FlowCollector implementation that transforms Preferences emissions into
 * a List<Pattern>? value by deserializing JSON strings.
 *
 * This collector is used as part of a Flow transformation chain that maps
 * Preferences objects to patterns values.
 *
 * @property downstream The downstream FlowCollector to which transformed values are emitted
 */
class PatternsFlowCollector(
    private val downstream: FlowCollector<List<ResultFilterInfo.Content.Pattern>?>
) : FlowCollector<Preferences> {

    /**
     * Transforms Preferences values by:
     * 1. Extracting the JSON string from preferences
     * 2. Parsing the JSON string into a JsonArray
     * 3. Converting each JsonElement in the array to a Pattern object
     * 4. Returning null if there are no patterns stored
     *
     * @param value The Preferences object containing patterns data
     */
    override suspend fun emit(value: Preferences) {
        // Extract JSON patterns from preferences
        val patternsJson = value[FilterPrefsImpl.PreferencesKeys.PATTERNS]
        // Parse the JSON string to a list of Pattern objects
        val patternsValue = patternsJson?.let {
            // The whole stored string is parsed as one JSON tree before any element is converted,
            // so malformed JSON fails here rather than part way through the list.
            val jsonArray = JsonParser.parseReader(it.reader())
            // Any other top-level shape, such as an object or a primitive, ends the flow with
            // IllegalStateException instead of emitting a partial or empty list.
            if (jsonArray is JsonArray) {
                // Order of the stored array is kept; an empty array "[]" yields an empty list,
                // which is distinct from the null emitted when the key is absent.
                jsonArray.map {
                    // Each element is converted on its own with the Pattern type token; the cast
                    // throws if GsonHelper returns something else, ending collection.
                    GsonHelper.fromJson<ResultFilterInfo.Content.Pattern>(
                        jsonElement = it,
                        clazz = PatternTypeToken().type
                    ) as ResultFilterInfo.Content.Pattern
                }
            } else throw IllegalStateException("Not a JSON Array: $jsonArray")
        }
        // Emit the transformed value
        downstream.emit(patternsValue)
    }
}

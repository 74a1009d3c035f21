package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs

import androidx.datastore.preferences.core.Preferences
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

/**
 * A custom FlowCollector implementation that transforms Preferences emissions into
 * a List<Size>? value by deserializing JSON strings.
 *
 * This collector is used as part of a Flow transformation chain that maps
 * Preferences objects to sizes values.
 *
 * @property downstream The downstream FlowCollector to which transformed values are emitted
 */
class SizesFlowCollector(
    private val downstream: FlowCollector<List<ResultFilterInfo.Content.Size>?>
) : FlowCollector<Preferences> {

    /**
     * Transforms Preferences values by:
     * 1. Extracting the JSON string from preferences
     * 2. Parsing the JSON string into a JsonArray
     * 3. Converting each JsonElement in the array to a Size object
     * 4. Returning null if there are no sizes stored
     *
     * @param value The Preferences object containing sizes data
     */
    override suspend fun emit(value: Preferences) {
        // Extract JSON sizes from preferences
        val sizesJson = value[FilterPrefsImpl.PreferencesKeys.SIZES]
        // Parse the JSON string to a list of Size objects
        val sizesValue = sizesJson?.let {
            // The full stored string is read into a JSON tree first; a syntax error surfaces here
            // before any Size is built.
            val jsonArray = JsonParser.parseReader(it.reader())
            // A non-array root is treated as corrupt data and throws, so downstream only sees a
            // list or null, never a partial result.
            if (jsonArray is JsonArray) {
                // Element order is preserved; "[]" gives an empty list, while a missing SIZES key
                // gives null.
                jsonArray.map {
                    // Each element is decoded separately with SizeTypeToken; a failed cast or
                    // decode propagates and stops this emission.
                    GsonHelper.fromJson<ResultFilterInfo.Content.Size>(
                        jsonElement = it,
                        clazz = SizeTypeToken().type
                    ) as ResultFilterInfo.Content.Size
                }
            } else throw IllegalStateException("Not a JSON Array: $jsonArray")
        }
        // Emit the transformed value
        downstream.emit(sizesValue)
    }
}

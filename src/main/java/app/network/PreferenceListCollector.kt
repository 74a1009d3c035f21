/*
 * Collector that reads the style-group JSON string from each Preferences emission, parses it and
 * emits the decoded list downstream. It emits null when the key is absent.
 */
package app.network

import androidx.datastore.preferences.core.Preferences
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.io.StringReader
import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceListCollector<T>(
    private val downstream: FlowCollector<List<AttributesHolder.ProductAttributes.StyleGroup>?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val json = value[FilterPreferenceRepository.Keys.styleGroupsKey]
        val data = json?.let {
            val reader = JsonParser.parseReader(StringReader(it))
            // Stored text that parses to anything other than a JSON array throws
            // IllegalStateException here, before anything is emitted.
            check(reader is JsonArray) { "Not a JSON Array: $reader" }
            reader.asJsonArray.map {
                // Each array element is decoded on its own with Gson, using the type from
                // FilterOptionListType.
                JsonHelper.gson.fromJson<AttributesHolder.ProductAttributes.StyleGroup>(
                    it,
                    FilterOptionListType().type
                )
            }
        }
        downstream.emit(data)
    }

}

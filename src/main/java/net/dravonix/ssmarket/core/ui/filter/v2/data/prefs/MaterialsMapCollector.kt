/*
 * Collector that maps each Preferences snapshot to a nullable Material list. It reads the
 * MATERIALS string, parses it as JSON and deserializes each array element through GsonHelper
 * before emitting downstream.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs

import androidx.datastore.preferences.core.Preferences
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.io.StringReader
import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

/**
 * 재질 Preferences Map Collector
 */
class MaterialsMapCollector(
    internal val unsafeFlow: FlowCollector<List<ResultFilterInfo.Content.Material>?>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An absent key gives null, which is emitted as is; a stored "[]" gives an empty list, and
        // a two-object array gives two Materials in order.
        val materials = value[FilterPrefsImpl.PreferencesKeys.MATERIALS]?.let {
            val jsonElement = JsonParser.parseReader(StringReader(it))
            if (jsonElement is JsonArray) {
                jsonElement.map { element ->
                    GsonHelper.fromJson<ResultFilterInfo.Content.Material>(element, MaterialToken().type)
                }
            } else {
                // Any non-array JSON, such as a single object, throws here, and the exception
                // propagates out of emit into the collecting flow.
                throw IllegalStateException("Not a JSON Array: $jsonElement")
            }
        }
        unsafeFlow.emit(materials)
    }
}

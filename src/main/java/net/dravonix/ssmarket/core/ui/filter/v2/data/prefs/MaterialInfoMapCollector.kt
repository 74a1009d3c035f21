/*
 * Collector between a Preferences flow and a MaterialInfo flow: for each snapshot it reads the
 * MATERIAL_INFO string, parses it as JSON, deserializes it through GsonHelper and forwards the
 * result downstream.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs

import androidx.datastore.preferences.core.Preferences
import com.google.gson.JsonParser
import java.io.StringReader
import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

/**
 * 재질 Preferences Map Collector
 */
class MaterialInfoMapCollector(
    internal val unsafeFlow: FlowCollector<ResultFilterInfo.Content.MaterialInfo?>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key yields null, which is still emitted, so downstream sees the absence
        // instead of the snapshot being skipped.
        val raw = value[FilterPrefsImpl.PreferencesKeys.MATERIAL_INFO]?.let {
            GsonHelper.fromJson<ResultFilterInfo.Content.MaterialInfo>(
                JsonParser.parseReader(StringReader(it)),
                MaterialInfoToken().type
            )
        }

        unsafeFlow.emit(raw)
    }
}

/*
 * Flow that turns each Preferences snapshot from the wrapped flow into a nullable Material list.
 * It collects upstream through a MaterialsMapCollector wrapped around the downstream collector.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo

/**
 * 재질 Preferences Map Flow
 */
class FilterPrefsImplGetMaterialsInlinedMapClosure(internal val flow: Flow<Preferences>) :
    Flow<List<ResultFilterInfo.Content.Material>?> {
    override suspend fun collect(collector: FlowCollector<List<ResultFilterInfo.Content.Material>?>) {
        flow.collect(MaterialsMapCollector(collector))
    }
}

/*
 * Flow that turns each Preferences snapshot from the wrapped flow into a nullable MaterialInfo. It
 * does this by collecting upstream through a MaterialInfoMapCollector wrapped around the
 * downstream collector.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo

/**
 * 재질 Preferences Map Flow
 */
class FilterPrefsImplGetMaterialInfoInlinedMapClosure(internal val flow: Flow<Preferences>) :
    Flow<ResultFilterInfo.Content.MaterialInfo?> {
    override suspend fun collect(collector: FlowCollector<ResultFilterInfo.Content.MaterialInfo?>) {
        flow.collect(MaterialInfoMapCollector(collector))
    }
}

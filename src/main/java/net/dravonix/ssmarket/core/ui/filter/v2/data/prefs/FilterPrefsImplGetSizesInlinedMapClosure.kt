package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo

/**
 * A Flow wrapper class that transforms Preferences emissions into sizes list.
 *
 * @property upstream The source Flow of Preferences to transform
 */
class FilterPrefsImplGetSizesInlinedMapClosure(private val upstream: Flow<Preferences>) : Flow<List<ResultFilterInfo.Content.Size>?> {

    /**
     * Collects values from this Flow by delegating to the upstream Flow.
     * Each Preferences emission is transformed into a List<Size>? value.
     *
     * @param collector The collector to emit transformed values to
     */
    override suspend fun collect(collector: FlowCollector<List<ResultFilterInfo.Content.Size>?>) {
        // A fresh SizesFlowCollector wraps each downstream collector, so concurrent collections
        // never share mapping state.
        upstream.collect(
            collector = SizesFlowCollector(
                downstream = collector
            )
        )
    }
}

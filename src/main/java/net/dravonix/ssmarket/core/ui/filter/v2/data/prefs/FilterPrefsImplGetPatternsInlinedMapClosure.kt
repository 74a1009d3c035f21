package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo

/**
 * A Flow wrapper class that transforms Preferences emissions into patterns list.
 *
 * @property upstream The source Flow of Preferences to transform
 */
class FilterPrefsImplGetPatternsInlinedMapClosure(private val upstream: Flow<Preferences>) : Flow<List<ResultFilterInfo.Content.Pattern>?> {

    /**
     * Collects values from this Flow by delegating to the upstream Flow.
     * Each Preferences emission is transformed into a List<Pattern>? value.
     *
     * @param collector The collector to emit transformed values to
     */
    override suspend fun collect(collector: FlowCollector<List<ResultFilterInfo.Content.Pattern>?>) {
        // A new PatternsFlowCollector is made on every collect call, so each collection of this
        // Flow maps its own Preferences emissions and nothing is shared between collectors.
        upstream.collect(
            collector = PatternsFlowCollector(
                downstream = collector
            )
        )
    }
}

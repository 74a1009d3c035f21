package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo

/**
 * A Flow wrapper class that transforms Preferences emissions into styles list.
 *
 * @property upstream The source Flow of Preferences to transform
 */
class FilterPrefsImplGetStylesInlinedMapClosure(private val upstream: Flow<Preferences>) : Flow<List<ResultFilterInfo.Content.Style>?> {

    /**
     * Collects values from this Flow by delegating to the upstream Flow.
     * Each Preferences emission is transformed into a List<Style>? value.
     *
     * @param collector The collector to emit transformed values to
     */
    override suspend fun collect(collector: FlowCollector<List<ResultFilterInfo.Content.Style>?>) {
        // Each collect builds its own StylesFlowCollector, so the mapping runs once per emission
        // for each collector separately.
        upstream.collect(
            collector = StylesFlowCollector(
                downstream = collector
            )
        )
    }
}

package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs

import androidx.datastore.preferences.core.Preferences
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo
import x.bvh
import x.bvl

/**
 * A Flow wrapper class that transforms Preferences emissions into styles list.
 *
 * @property upstream The source Flow of Preferences to transform
 */
class FilterPrefsImplGetStylesInlinedMapClosure(private val upstream: bvh<Preferences>) : bvh<List<ResultFilterInfo.Content.Style>?> {

    /**
     * Collects values from this Flow by delegating to the upstream Flow.
     * Each Preferences emission is transformed into a List<Style>? value.
     *
     * @param collector The collector to emit transformed values to
     */
    override suspend fun collect(collector: bvl<List<ResultFilterInfo.Content.Style>?>) {
        // Each collect builds its own StylesFlowCollector, so the mapping runs once per emission
        // for each collector separately.
        upstream.collect(
            collector = StylesFlowCollector(
                downstream = collector
            )
        )
    }
}

package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import x.bRR

/**
 * Error handler of the patterns Preferences flow: hands the collector and the
 * thrown error over to bRR.asInterface.
 */
internal class FilterPrefsImplGetPatternsClosure : suspend (FlowCollector<in Preferences>, Throwable) -> Unit {
    /**
     * Receives whatever the upstream Preferences flow threw, together with the collector, so the
     * recovery decision sits in bRR.asInterface and not here.
     */
    override suspend fun invoke(collector: FlowCollector<in Preferences>, e: Throwable) {
        bRR.asInterface(collector, e)
    }
}

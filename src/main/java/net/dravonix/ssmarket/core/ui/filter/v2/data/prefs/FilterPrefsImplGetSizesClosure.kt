package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import x.bRR

/**
 * Error handler of the sizes Preferences flow: hands the collector and the
 * thrown error over to bRR.asInterface.
 */
internal class FilterPrefsImplGetSizesClosure : suspend (FlowCollector<in Preferences>, Throwable) -> Unit {
    /**
     * Gets the upstream failure plus the collector so bRR.asInterface alone decides whether to
     * rethrow or emit a fallback.
     */
    override suspend fun invoke(collector: FlowCollector<in Preferences>, e: Throwable) {
        bRR.asInterface(collector, e)
    }
}

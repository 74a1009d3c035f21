package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs

import androidx.datastore.preferences.core.Preferences
import x.bRR
import x.bvl

/**
 * Error handler of the patterns Preferences flow: hands the collector and the
 * thrown error over to bRR.asInterface.
 */
internal class FilterPrefsImplGetPatternsClosure : suspend (bvl<in Preferences>, Throwable) -> Unit {
    /**
     * Receives whatever the upstream Preferences flow threw, together with the collector, so the
     * recovery decision sits in bRR.asInterface and not here.
     */
    override suspend fun invoke(collector: bvl<in Preferences>, e: Throwable) {
        bRR.asInterface(collector, e)
    }
}

/*
 * Adapts a suspend callback that takes a preferences flow collector and the thrown error, and
 * passes both unchanged to asInterface.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

import x.asInterface

// Error handler for the styles preferences flow
internal class FilterPrefsImplGetStylesClosure : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, err: Throwable) {
        asInterface(collector, err)
    }
}

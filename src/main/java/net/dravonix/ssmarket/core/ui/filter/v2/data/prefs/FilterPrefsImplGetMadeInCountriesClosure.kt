/*
 * Error handler shaped like a Flow catch block: it takes the collector and the thrown error and
 * passes both to handleError.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import x.handleError

/**
 * 원산지 Preferences 오류 처리
 */
internal class FilterPrefsImplGetMadeInCountriesClosure :
    suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
        collector.handleError(e)
    }
}

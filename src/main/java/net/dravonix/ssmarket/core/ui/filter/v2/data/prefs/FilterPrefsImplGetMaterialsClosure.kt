/*
 * Error handler for the materials list Preferences flow, shaped like a catch block: it passes the
 * collector and the error to handleError.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import x.handleError

/**
 * 재질 목록 Preferences 오류 처리
 */
internal class FilterPrefsImplGetMaterialsClosure :
    suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
        collector.handleError(e)
    }
}

/*
 * Each Preferences emission becomes a PatternItem list via CItemsCollector; a missing patternItems
 * entry yields an empty list.
 */
package app.network

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CItemsFlow(
  private val flow: Flow<Preferences>
) : Flow<List<PatternItem>> {
  suspend override fun collect(collector: FlowCollector<List<PatternItem>>) =
    flow.collect(CItemsCollector(collector))
}

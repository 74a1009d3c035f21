/*
 * Each Preferences emission becomes a MaterialGroup list via DecodingCollector; a missing
 * materialGroups entry yields an empty list.
 */
package app.network

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DecodingFlow(
  private val flow: Flow<Preferences>
) : Flow<List<MaterialGroup>> {
  suspend override fun collect(collector: FlowCollector<List<MaterialGroup>>) =
    flow.collect(DecodingCollector(collector))
}

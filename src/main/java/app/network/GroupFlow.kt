/*
 * Each Preferences emission becomes a SizeGroup list through GroupCollector; no sizeGroups entry
 * means an empty list.
 */
package app.network

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupFlow(
  private val flow: Flow<Preferences>
) : Flow<List<SizeGroup>> {
  suspend override fun collect(collector: FlowCollector<List<SizeGroup>>) =
    flow.collect(GroupCollector(collector))
}

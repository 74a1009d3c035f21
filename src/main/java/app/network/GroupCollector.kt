package app.network

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.StringReader

/**
 * Turns each Preferences snapshot into the list stored under sizeGroups.
 */
class GroupCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<Preferences> {
  override suspend fun emit(preferences: Preferences) {

    // Decode the stored JSON array, if present
    val mGroups: List<SizeGroup>? = preferences[sizeGroups]
      ?.let { JsonParser.parse(StringReader(it)) }
      ?.requireArray()
      ?.map { mGroup: JsonNode ->
        JsonHelper.gson()
          .fromJson<SizeGroup>(JsonReaderAdapter(mGroup), GroupItemTypeToken().type)
      }

    // Unchecked cast: an absent key emits an empty list.
    collector.emit((mGroups ?: listOf()) as T)
  }

}

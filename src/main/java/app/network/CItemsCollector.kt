package app.network

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.StringReader

/**
 * Turns each Preferences snapshot into the list stored under patternItems.
 */
class CItemsCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<Preferences> {
  override suspend fun emit(preferences: Preferences) {

    // Decode the stored JSON array, if present
    val mCItems: List<PatternItem>? = preferences[patternItems]
      ?.let { JsonParser.parse(StringReader(it)) }
      ?.requireArray()
      ?.map { mCItem: JsonNode ->
        JsonHelper.gson()
          .fromJson<PatternItem>(JsonReaderAdapter(mCItem), CItemTypeToken().type)
      }

    // Unchecked cast: an absent key emits an empty list.
    collector.emit((mCItems ?: listOf()) as T)
  }

}

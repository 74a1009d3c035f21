/*
 * Turns each preferences snapshot into the popup banner list stored as JSON under one key,
 * emitting one list per snapshot. A missing, empty or "{}" value emits an empty list and writes
 * "[]" back through the repository's data store.
 */
package app.network

import androidx.datastore.preferences.core.Preferences
import com.google.gson.reflect.TypeToken
import java.io.StringReader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PopupBannerFlow(
    private val preferencesFlow: Flow<Preferences>,
    private val key: Preferences.Key<String>,
    private val repository: PopupBannerRepository,
) : Flow<List<BannerItem2>> {
    override suspend fun collect(collector: FlowCollector<List<BannerItem2>>) {
        preferencesFlow.collect { preferences ->
            val jsonString = preferences[key]
            CrashlyticsLogger.log(
                "PopupBannerPrefs",
                "getPopupBannerListOf - key: $key, json: $jsonString"
            )

            // "{}" is treated as unusable because it is a JSON object, not the array the list type
            // expects.
            val result = if (!jsonString.isNullOrEmpty() && jsonString != "{}") {
                // If Gson returns null, for example for a JSON null, the result falls back to an
                // empty list.
                JsonHelper.gson().fromJson(
                    StringReader(jsonString),
                    TypeToken.get(BannerListTypeToken().type),
                ) as List<BannerItem2>? ?: emptyList()
            } else {
                // Store an empty JSON array when nothing usable is saved yet
                repository.dataStore.writeValue(key, "[]")
                emptyList()
            }

            collector.emit(result)
        }
    }
}

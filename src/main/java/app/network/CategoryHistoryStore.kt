/*
 * Saves a short list of category nodes as one JSON string in a preferences DataStore and reads it
 * back as a flow of lists. Each write replaces the stored value with at most the first six
 * entries. Each read parses the stored string as a JSON array and turns each element into a
 * category node.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.io.StringReader
import javax.inject.Inject

class CategoryHistoryStore @Inject constructor(
    @ApplicationContext private val context: Context
) : ItemListSyncer {

    override suspend fun history(categories: List<CategoryNode>) {
        // take(6) caps the saved history: a list of ten nodes saves only its first six, and a list
        // of three saves all three.
        val historyEncoded = categories.take(6).toJson()
        context.dataStore.edit {
            it[HistoryKey.key] = historyEncoded
        }
    }

    /**
     * Errors thrown while reading preferences are passed to handlePreferencesError before mapping,
     * so the mapping step only sees emitted preferences.
     */
    override fun history(): Flow<ArrayList<CategoryNode>> = context.dataStore.data.catch { exception ->
        handlePreferencesError(exception)
    }.map {
        // A missing key becomes an empty string, so an unsaved history yields an empty list rather
        // than null.
        val historyEncoded = it[HistoryKey.key] ?: ""
        val categories = arrayListOf<CategoryNode>()

        if (historyEncoded.isNotBlank()) {
            // Gson's asJsonArray throws if the stored JSON is not an array.
            val historyArray = JsonParser.parseReader(StringReader(historyEncoded)).asJsonArray
            for (element in historyArray) {
                // Each element is deserialized on its own with a CategoryNode type token, so the
                // list keeps the stored order.
                categories.add(GsonHelper.fromJson(element, object : TypeToken<CategoryNode>() {}.type))
            }
        }

        return@map categories
    }

    private object HistoryKey {
        val key = stringPreferencesKey(
            CATEGORY_HISTORY_KEY
        )
    }

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        CATEGORY_HISTORY_STORE_NAME
    )

    companion object {
        private const val CATEGORY_HISTORY_STORE_NAME = "category_history_data_store"
        private const val CATEGORY_HISTORY_KEY = "category_history"
    }

}

package app.network

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.JsonArray
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The delivery memos the buyer wrote on the pay screen, kept on the device (the memo sheet shows
 * them after the five default labels of PayListLabels). [process] replaces the stored list;
 * [snapshot] streams it, empty when nothing is stored.
 */
class PayMemoStore @Inject constructor(
    private val context: Context
) : StringListSuspendAction {

    private val Context.dataStore by preferencesDataStore(name = "pay_memo_data_store")

    private object Keys {
        val memos = stringPreferencesKey("PAY_MEMOS")
    }

    override suspend fun process(items: List<String>) {
        val array = JsonArray()
        items.forEach { array.add(JsonPrimitive(it)) }
        context.dataStore.edit { it[Keys.memos] = array.toString() }
    }

    override fun snapshot(): Flow<List<String>> = context.dataStore.data.map { preferences ->
        val stored = preferences[Keys.memos].orEmpty()
        if (stored.isBlank()) emptyList()
        else JsonParser.parseString(stored).asJsonArray.map { it.asString }
    }
}

/*
 * Keeps long values, such as epoch-millisecond times, under string keys in one Preferences
 * DataStore file, exposed through the SessionRepository methods. Readers observe a key as a flow
 * that reports 0 when nothing was stored, and writers replace a single key's value.
 */
package app.network

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class NoShowTodayStore @Inject constructor(
    private val context: Context
) : SessionRepository {

    /**
     * Every key of this store lives in the same DataStore file named here.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "no_show_today_data_store")

    /**
     * An absent key maps to 0L, so a never-written key reads the same as a stored 0.
     * CacheFreshnessChecker.isExpired treats both as expired.
     */
    override fun getLongFlow(key: String): Flow<Long> {
        // The catch sits before map, so read failures are handled through emitEmptyOnError before
        // any value is looked up.
        return context.dataStore.data
        .catch { e ->
            emitEmptyOnError(e)
        }
        .map { preferences ->
            preferences[longPreferencesKey(key)] ?: 0L
        }    }


    override suspend fun setLong(key: String, value: Long) {
        // The edit call suspends until the change has been written to the file.
        context.dataStore.edit { preferences ->
            preferences[longPreferencesKey(key)] = value
        }
    }


    override suspend fun clear() {
        clearPreferences(context.dataStore)
    }

    companion object
}

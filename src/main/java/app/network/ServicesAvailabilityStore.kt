/*
 * Keeps one Boolean per service in a Preferences DataStore, keyed by the enum constant name.
 * availabilityFlow turns read IOExceptions into empty preferences, then maps each Preferences
 * snapshot to whether that service's key is true. putAvailability sets the key in one edit
 * transaction.
 */
package app.network

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * 서비스들의 사용 가능 여부를 DataStore에 저장합니다.
 */
public class ServicesAvailabilityStore @Inject constructor(private val context: Context) :
    ServicesAvailabilitySource {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "services_availability_data_store",
    )

    /**
     * Maps each upstream Preferences snapshot to one Boolean for its type, emitting once per store
     * change.
     */
    private class AvailabilityFlow(
        private val flow: Flow<Preferences>,
        private val type: ServiceType,
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(Collector(collector, type))
        }

        private class Collector<T>(
            private val downstream: FlowCollector<Boolean>,
            private val type: ServiceType,
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // A missing key reads as false. For example, before any putAvailability for
                // STOCK_INQUIRY, that key is absent and false is emitted.
                val available = (value as Preferences)[booleanPreferencesKey(type.name)] == true
                downstream.emit(available)
            }
        }
    }

    override fun availabilityFlow(type: ServiceType): Flow<Boolean> {
        // The catch comes before the mapping, so a failed read produces false instead of an error.
        val flow = context.dataStore.data.catch { exception ->
            handleError(exception)
        }

        return AvailabilityFlow(flow, type)
    }

    override suspend fun putAvailability(type: ServiceType, isAvailable: Boolean) {
        context.dataStore.edit {
            // The key is the constant name, not its serialized name, and it matches the key read
            // in Collector.
            it[booleanPreferencesKey(type.name)] = isAvailable
        }
    }

    /** A failed read of the file reads as an empty store (nothing available); other errors go on. */
    private suspend fun FlowCollector<Preferences>.handleError(exception: Throwable) {
        if (exception is IOException) emit(emptyPreferences()) else throw exception
    }

    public companion object
}

package x

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * The catch handler of a Preferences DataStore read: a failed read of the file (IOException) goes
 * on as empty preferences, any other error is thrown on.
 */
suspend fun FlowCollector<in Preferences>.recover(e: Throwable) {
    if (e is IOException) emit(emptyPreferences()) else throw e
}

/** recover under the name the filter prefs' made-in-country, material and material-info reads use. */
suspend fun FlowCollector<Preferences>.handleError(e: Throwable) = recover(e)

/** recover in the two-argument form the styles read uses. */
suspend fun asInterface(collector: FlowCollector<Preferences>, e: Throwable) = collector.recover(e)

/** recover under the renamed holder the patterns and sizes reads use. */
object bRR {
    @JvmStatic
    suspend fun asInterface(collector: FlowCollector<in Preferences>, e: Throwable) = collector.recover(e)
}

/** Removes every key of this Preferences DataStore. */
suspend fun DataStore<Preferences>.clear() {
    edit { it.clear() }
}

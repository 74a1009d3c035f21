/*
 * Flow that turns each Preferences snapshot from upstream into a nullable list of style groups by
 * wrapping the downstream collector in PreferenceListCollector.
 */
package app.network

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceFlowMapper(private val upstream: Flow<Preferences>) : Flow<List<AttributesHolder.ProductAttributes.StyleGroup>?> {

    override suspend fun collect(collector: FlowCollector<List<AttributesHolder.ProductAttributes.StyleGroup>?>) {
        upstream.collect(PreferenceListCollector<Preferences>(collector))
    }
}

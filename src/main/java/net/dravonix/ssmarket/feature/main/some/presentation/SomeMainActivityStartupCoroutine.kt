/*
 * Startup task in the form of a suspend (CoroutineScope) -> Unit that starts TimeSyncManager with
 * the Context supplied at construction.
 */
package net.dravonix.ssmarket.feature.main.some.presentation

import android.content.Context
import app.network.TimeSyncManager
import kotlinx.coroutines.CoroutineScope

internal class SomeMainActivityStartupCoroutine(
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TimeSyncManager.start(context)
    }
}

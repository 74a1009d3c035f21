/*
 * Suspending action that returns, as Any?, whatever the view model repository's data source load
 * yields.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main

import kotlinx.coroutines.CoroutineScope

internal class ConnectAction(private val model: SomeSearchMainViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return model.repository.dataSource.load()
    }
}

/*
 * Creates a coroutine scope that runs on the IO dispatcher and registers it with a lifecycle
 * holder before returning it.
 */
package net.dravonix.ssmarket.core.delegate.some.cartupdate

import shared.AppCoroutineScope
import shared.ContextTask
import app.network.CoroutineScopeHolder
import shared.DependencyHolder
import shared.DispatcherProvider

object CartUpdateDelegateProvidesModule {

    fun provideScope(lifecycle: DependencyHolder): AppCoroutineScope {
        // The context combines ContextTask(null) with the IO dispatcher from DispatcherProvider.
        val scope = CoroutineScopeHolder(
            ContextTask(null).plus(DispatcherProvider.dispatchers().io())
        )
        // Register the scope as a listener of the given holder.
        lifecycle.addListener(scope)
        return scope
    }
}

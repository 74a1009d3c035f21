package net.dravonix.ssmarket.feature.some.search.presentation.main

import kotlinx.coroutines.CoroutineScope

/** Loads whether the lens may be opened, which also shows its tooltip. */
internal class LiveDataLoader(private val model: SomeSearchMainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loadLensAvailability()
    }
}

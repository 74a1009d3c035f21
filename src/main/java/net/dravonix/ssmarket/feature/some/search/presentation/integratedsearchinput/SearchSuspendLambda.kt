package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput

import app.network.LaunchScope

/**
 * A suspend function object that holds the view model it was built with and takes a LaunchScope.
 */
internal class SearchSuspendLambda(
    private val model: SomeIntegratedSearchInputViewModel,
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
    }
}

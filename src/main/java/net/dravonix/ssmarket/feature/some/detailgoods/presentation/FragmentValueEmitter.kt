package net.dravonix.ssmarket.feature.some.detailgoods.presentation

import app.network.LaunchScope

internal class FragmentValueEmitter(
    private var fragment: SomeHomePageDetailsFragment,
    private var value: Int
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        SomeHomePageDetailsFragment.statusFlow(fragment).emit(value)
    }
}

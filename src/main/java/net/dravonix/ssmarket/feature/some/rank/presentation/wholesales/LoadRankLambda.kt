/*
 * Suspending block that gets a flow from SomeRankViewModel.dispatch for the fragment's view model
 * and collects it with StatusCollector, so each emitted status reaches the fragment.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.dome.result.DomeSinsangTalkSearchResultViewModel_HiltModules
import net.dravonix.ssmarket.feature.some.rank.presentation.SomeRankViewModel

import x.SharedEventFlow

internal class LoadRankLambda(
    private val fragment: net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.SomeRankWholesalesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Obtains the status flow from the view model through a keyed call and collects it.
        val args = arrayOf<Any?>(net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.SomeRankWholesalesFragment.getViewModel(fragment))
        // The reads happen in the order first, second, third, then a fourth inline, but are passed
        // to dispatch in a different order, so reordering them changes which value lands in which
        // argument.
        val first = DomeSinsangTalkSearchResultViewModel_HiltModules.KeyModule.read()
        val second = DomeSinsangTalkSearchResultViewModel_HiltModules.KeyModule.read()
        val third = DomeSinsangTalkSearchResultViewModel_HiltModules.KeyModule.read()
        // The result is cast to SharedEventFlow, and any other return type throws
        // ClassCastException here.
        val flow = SomeRankViewModel.dispatch(DomeSinsangTalkSearchResultViewModel_HiltModules.KeyModule.read(),
            1648056745, -1648056744, args, second, first, third) as SharedEventFlow<Any?>
        flow.collect(StatusCollector(fragment))
    }
}

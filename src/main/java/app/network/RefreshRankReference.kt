package app.network

import net.dravonix.ssmarket.feature.some.rank.presentation.SomeRankViewModel

/**
 * Holds the view model and dismisses the popup for a while on each invoke.
 */
internal class RefreshRankReference(val recv: SomeRankViewModel) :
    Function0<Unit> { override fun invoke() = recv.dismissRankVipPopup() }

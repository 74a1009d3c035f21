package app.network

import net.dravonix.ssmarket.feature.some.rank.presentation.SomeRankViewModel

/**
 * Holds the view model and hides the popup on each invoke.
 */
internal class LoadRankReference(val recv: SomeRankViewModel) :
    Function0<Unit> { override fun invoke() = recv.hidePopup() }

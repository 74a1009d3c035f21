package net.dravonix.ssmarket.feature.some.trend.presentation

/**
 * A reference to fragment's [SomeTrendFragment.onTrendKeywordClick], for the keyword chip at a position
 */
internal class ClearAndFetchKeywordReference(private val receiver: SomeTrendFragment)
    : (Int) -> Unit by { position -> receiver.onTrendKeywordClick(receiver.viewModel.trendData.value.items[position], position) }

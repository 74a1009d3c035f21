package net.dravonix.ssmarket.feature.some.trend.presentation

import app.RaisingKeyword

/**
 * A reference to fragment's [SomeTrendFragment.clearAndFetchRaisingGoodsByKeyword]
 */
internal class ClearAndFetchKeywordReference(private val receiver: SomeTrendFragment)
    : (RaisingKeyword.Keyword, Int) -> Unit by { target, position -> receiver.clearAndFetchRaisingGoodsByKeyword(target, position) }

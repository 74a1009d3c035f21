/*
 * Suspend combiner that packs two ResultWrapper values of any type into a Pair, keeping argument
 * order: first goes to Pair.first.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main

import app.network.ResultWrapper

/**
 * Pair 조합 람다
 */
internal class PairWithLabelLambda :
    suspend (ResultWrapper<*>, ResultWrapper<*>) -> Pair<ResultWrapper<*>, ResultWrapper<*>> {

    override suspend fun invoke(first: ResultWrapper<*>, second: ResultWrapper<*>): Pair<ResultWrapper<*>, ResultWrapper<*>> {
        return Pair(first, second)
    }
}

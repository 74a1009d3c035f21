/*
 * Receives status values and, only when the fragment's shouldHandleStatus check passes and the
 * status equals 2, runs the fragment's static dispatch with keyed arguments.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import app.network.DispatchKey
import x.EventCollector

internal class StatusCollector<T>(
    private val fragment: net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.SomeRankWholesalesFragment
) : EventCollector<T> {

    override suspend fun emit(value: T) {
        // Each value must be a Number, and toInt truncates fractions, so 2.7 becomes 2 and still
        // triggers the call.
        val status = (value as Number).toInt()

        if (net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.SomeRankWholesalesFragment.shouldHandleStatus(fragment) && status == 2) {
            // Status 2 triggers a keyed call on the fragment.
            val args = arrayOf<Any?>(fragment)
            val first = DispatchKey.next()
            val second = DispatchKey.next()
            net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.SomeRankWholesalesFragment.dispatch(
                args, first, DispatchKey.next(), 68592382, second, -68592381, DispatchKey.next())
        }
    }
}

/*
 * A suspend collector that accepts result wrappers of any type and discards each one without
 * acting on it.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe

import app.network.ResultWrapper

internal class EmptyEventCollector : suspend (ResultWrapper<*>) -> Unit {
    override suspend operator fun invoke(value: ResultWrapper<*>) {
        // 빈 컬렉터
    }
}

/*
 * Wraps the given list with ListMapper.fromIterable and returns a copy of the delivery state with
 * those items.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.delivery

import x.DeliveryState
import x.ListMapper

class CombineItemsLambda {
    suspend operator fun invoke(state: DeliveryState, list: List<Any?>): Any? {
        return DeliveryState.withItems(state, ListMapper.fromIterable(list))
    }
}

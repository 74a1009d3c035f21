/*
 * Orders items by ascending sortKey through compareValues, where a null key sorts before any
 * other.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation

import app.network.EmptyResponse2

class ItemOrderComparator : Comparator<EmptyResponse2.Item> {
    override fun compare(left: EmptyResponse2.Item, right: EmptyResponse2.Item): Int {
        return compareValues(left.sortKey(), right.sortKey())
    }

}

/*
 * Sums the childSizesMap entries stored under keys 0 and 1 from the inherited grid manager; the !!
 * throws if either entry is missing.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.util

import android.content.Context
import net.dravonix.ssmarket.core.ui.recyclerview.layoutmanager.AccurateOffsetGridLayoutManager

class SomeGoodsDetailRecyclerLayoutManager(context: Context) : AccurateOffsetGridLayoutManager(context, 3) {

    fun sumFirstTwoChildSizes(): Int {
        return childSizesMap[0]!! + childSizesMap[1]!!
    }
}

/*
 * Passes a TabGroup, possibly null, unchanged to the activity's showExchangeFilterBottomSheet;
 * null is not filtered out here, so the activity receives it as is.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

import net.dravonix.ssmarket.block.common.filter.presentation.model.TabGroup

internal class ExchangeFilterSelectHandler(
    private val receiver: net.dravonix.ssmarket.feature.some.csreturn.presentation.list.SomeCsReturnListActivity,
) : (TabGroup?) -> Unit {
     
    override fun invoke(group: TabGroup?) {
        receiver.showExchangeFilterBottomSheet(group)
    }
}

/*
 * Adapts the activity's onClickItem to a (CsReturnItemUiModel) -> Unit callback, forwarding each
 * clicked item unchanged; this class adds no logic of its own.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

import net.dravonix.ssmarket.feature.some.csreturn.presentation.list.uimodel.CsReturnItemUiModel

internal class ItemClickHandler(
    private val receiver: net.dravonix.ssmarket.feature.some.csreturn.presentation.list.SomeCsReturnListActivity,
) : (CsReturnItemUiModel) -> Unit {
     
    override fun invoke(item: CsReturnItemUiModel) {
        receiver.onClickItem(item)
    }
}

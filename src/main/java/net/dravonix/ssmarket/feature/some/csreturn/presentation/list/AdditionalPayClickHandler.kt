/*
 * Adapts the list activity's onAdditionalPayClick to a plain (CsReturnItemUiModel) -> Unit
 * callback, passing each tapped item through unchanged so the activity handles it.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

import net.dravonix.ssmarket.feature.some.csreturn.presentation.list.uimodel.CsReturnItemUiModel

/**
 * 추가 결제
 */
internal class AdditionalPayClickHandler(
    private val receiver: net.dravonix.ssmarket.feature.some.csreturn.presentation.list.SomeCsReturnListActivity,
) : (CsReturnItemUiModel) -> Unit {
     
    override fun invoke(item: CsReturnItemUiModel) {
        receiver.onAdditionalPayClick(item)
    }
}

/*
 * Adapts the activity's onTrackClick to a (CsReturnItemUiModel) -> Unit callback, passing each
 * item through unchanged so the activity does all the work.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

import net.dravonix.ssmarket.feature.some.csreturn.presentation.list.uimodel.CsReturnItemUiModel

/**
 * 배송 조회
 */
internal class TrackClickHandler(
    private val receiver: net.dravonix.ssmarket.feature.some.csreturn.presentation.list.SomeCsReturnListActivity,
) : (CsReturnItemUiModel) -> Unit {
     
    override fun invoke(item: CsReturnItemUiModel) {
        receiver.onTrackClick(item)
    }
}

/*
 * Lets a view model's onTransact be passed wherever a plain () -> Unit callback is expected.
 */
package app.network

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.bottomsheet.DomeOrderListSoPlusAgreeBottomSheetViewModel

// Bound reference to DomeOrderListSoPlusAgreeBottomSheetViewModel::onTransact
internal class AgreeReference(private val receiver: DomeOrderListSoPlusAgreeBottomSheetViewModel) : () -> Unit {
    override fun invoke() { receiver.onTransact() }
}

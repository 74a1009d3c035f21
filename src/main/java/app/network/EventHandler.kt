/*
 * Handles each keyed event from the view model's event flow. A failed cart addition refreshes the
 * fragment and then shows a one-button alert, and a clear event resets checks in both the host
 * activity and the adapter.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailActivityForSSD

/**
 * eventFlow 의 이벤트 키에 따라 선택 해제 또는 장바구니 추가 실패 알림을 처리한다.
 */
internal class EventHandler(private val fragment: OrderDetailSsdFragment) : FlowCollector<KeyedRequest> {

    override suspend fun emit(value: KeyedRequest) {
        // Keys that match neither branch are ignored.
        when (value.key) {
            "EVENT_SHOW_ALERT_FOR_ADDING_TO_SDD_CART_FAILED" -> {
                // The payload must be a String here, or this cast throws.
                val stringValue = value.payload as String

                fragment.onRefresh()

                AlertDialog.SingleButtonAlertBuilder(fragment.requireActivity())
                    .setMessage(stringValue)
                    .setButtonText(AppUtils.getString(ResourceIds.string.loc_text_3085))
                    .build()
                    .show()
            }
            "EVENT_CLEAR_CHECK" -> {
                (fragment.requireActivity() as SomeOrderDetailActivityForSSD).clearCheck()
                fragment.adapter.updateSelectionClear()
            }
        }
    }
}

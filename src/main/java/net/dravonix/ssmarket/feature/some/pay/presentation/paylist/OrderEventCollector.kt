/*
 * Turns view model events into screen actions while it stays suspended in collect. A successful
 * order shows a toast and closes the screen with a result. An order request opens a two-content
 * alert dialog whose right button emits into the event's suspendLoader flow. The add-method event
 * opens the order method add screen. The viewModel and the supportFragmentManager both come from
 * the activity it was built with.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.R

// Collects the view model's one-off events and reacts to each event type.
internal class OrderEventCollector(
    private val activity: SomePayListActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect does not return until the flow ends or the calling coroutine is cancelled, and
        // event types that match no branch below are ignored.
        activity.viewModel.eventFlow.collect { event ->
            when (event.type) {
                "ORDER_SUCCESS" -> {
                    Toast.customToastShow(R.string.loc_text_2384, true)
                    // -1 is Activity.RESULT_OK, and it is set before finish so the caller receives
                    // it when the screen closes.
                    activity.setResult(-1)
                    activity.finish()
                }
                "ORDER_REQUEST" -> {
                    // For this event type the payload must be a String; any other type makes the
                    // cast throw ClassCastException, which leaves collect and ends collection.
                    val message = event.payload as String
                    CommonAlertDialogFragment.showForTwoContent(
                        activity.supportFragmentManager,
                        false,
                        true,
                        getString(R.string.loc_text_2625),
                        getString(R.string.loc_text_2370),
                        message,
                        false,
                        object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                            // Only the right button emits, so closing the dialog any other way
                            // leaves suspendLoader without a value; tryEmit does not suspend
                            // inside this click callback.
                            override fun onRightButtonClicked() {
                                event.suspendLoader.flow.tryEmit(0)
                            }
                        }
                    )
                }
                "GO_TO_ORDER_METHOD_ADD" -> {
                    activity.showOrderMethodAdd()
                }
            }
        }
    }
}

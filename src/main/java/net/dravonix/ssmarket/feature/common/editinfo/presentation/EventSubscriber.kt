/*
 * Maps each EventData's name to an action on the edit screen: opening the marketing usage policy,
 * closing the screen with an OK result, or showing a single-button alert when marketing consent is
 * granted or refused. invoke is a suspend function taking EventData, so it can serve as an event
 * collector's handler. Names not matched by the when are ignored. Both consent alerts put today's
 * date, from TrueTimeManager and formatted as yyyy-MM-dd, into the message text, and both are
 * shown through show.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager
import shared.AppResources
import shared.EventData

class EventSubscriber(private val activity: DomeMyPageEditActivity) :
    suspend (EventData) -> Unit {
    override suspend operator fun invoke(eventData: EventData) {
        when (eventData.eventName) {
            "EVENT_GO_TO_MARKETING_USAGE_POLICY" -> {
                activity.goToMarketingUsagePolicy()
            }

            "EVENT_MY_PAGE_EDIT_FINISH" -> {
                // The result is set before finish so that the caller receives RESULT_OK once this
                // screen closes.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            "EVENT_MARKETING_RECEIVE_AGREED" -> {
                show(
                    getString(
                        AppResources.Strings.loc_ggurumi_19,
                        TrueTimeManager.now().time.toTimeString("yyyy-MM-dd"),
                    ),
                    getString(AppResources.Strings.loc_text_3085),
                    listener = DomeMyPageEditActivityDClosure4(activity),
                )
            }

            "EVENT_MARKETING_RECEIVE_DENIED" -> {
                show(
                    getString(
                        AppResources.Strings.loc_ggurumi_18,
                        TrueTimeManager.now().time.toTimeString("yyyy-MM-dd"),
                    ),
                    getString(AppResources.Strings.loc_text_3085),
                    listener = DomeMyPageEditActivityDClosure5(activity),
                )
            }
        }
    }

    private fun show(
        message: String,
        buttonText: String,
        cancelable: Boolean = false,
        listener: AlertDialog.SingleButtonAlertListener,
    ) {
        // The value from requireActivity is cast to AppCompatActivity for the builder, and any
        // other activity type would throw ClassCastException here.
        AlertDialog
            .SingleButtonAlertBuilder(activity.requireActivity() as AppCompatActivity)
            .setMessage(message)
            .setButtonText(buttonText)
            .setCancelable(cancelable)
            .setAlertListener(listener)
            .build()
            .show()
    }
}

/*
 * Dispatches view model events to the edit screen by matching each event's type string: it opens
 * the marketing usage policy, closes the screen with RESULT_OK, shows a dated confirmation dialog
 * after a marketing receipt agreement or denial, or sends the user back to the password check when
 * the confirmation has expired. The dialogs' listeners finish the screen with RESULT_OK once their
 * button is pressed, so both marketing paths end the same way as the finish event. Event types not
 * listed here fall through the when with no effect.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import app.network.AppUtils
import app.network.KeyedRequest
import app.network.PwCheckIntents
import app.network.ResourceIds2
import app.network.TimeSyncManager
import net.dravonix.ssmarket.core.utils.essential.common.toStringDateFormat as formatDate

// Reacts to one-off events emitted by the edit screen's view model.
internal class MyPageEditEventHandler (private val activity: DomeMyPageEditActivity) : suspend (KeyedRequest) -> Unit {
    override suspend fun invoke (event: KeyedRequest) {
        when (event.type) {
            "EVENT_GO_TO_MARKETING_USAGE_POLICY" -> activity.openMarketingUsagePolicy()
            "EVENT_MY_PAGE_EDIT_FINISH" -> {
                // The result must be set before finish so the caller sees RESULT_OK.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            "EVENT_MARKETING_RECEIVE_AGREED" -> {
                // The message fills the date from TimeSyncManager.currentDate(), formatted with
                // the pattern yyyy-MM-dd (four-digit year, then two-digit month and day, joined by
                // hyphens), into the agreed text; the dialog is marked non-cancelable.
                AlertDialog.SingleButtonAlertBuilder(activity.requireActivity() as AppCompatActivity)
                    .setMessage(AppUtils.formatString(ResourceIds2.StringIds.loc_ggurumi_19, TimeSyncManager.currentDate().getTime().formatDate("yyyy-MM-dd")))
                    .setButtonText(AppUtils.getString(ResourceIds2.StringIds.loc_text_3085))
                    .setCancelable(false)
                    .setAlertListener(MarketingAgreedDialogListener(activity)).build()
                    .show()
            }
            "EVENT_MARKETING_RECEIVE_DENIED" -> {
                // Built like the agreed dialog, but with the denial message and the denied
                // listener.
                AlertDialog.SingleButtonAlertBuilder(activity.requireActivity() as AppCompatActivity)
                    .setMessage(AppUtils.formatString(ResourceIds2.StringIds.loc_ggurumi_18, TimeSyncManager.currentDate().getTime().formatDate("yyyy-MM-dd")))
                    .setButtonText(AppUtils.getString(ResourceIds2.StringIds.loc_text_3085))
                    .setCancelable(false)
                    .setAlertListener(MarketingDeniedDialogListener(activity)).build()
                    .show()
            }
            "EVENT_PASSWORD_CONFIRM_EXPIRED" -> {
                val hostActivity: Activity = activity.requireActivity()
                // Launches the password check screen in its PwCheckDone state, applies the enter
                // animation to the host, then finishes this screen.
                hostActivity.startActivity(PwCheckIntents.createIntent(hostActivity, PwCheckIntents.PwCheckParams(PwCheckIntents.PwCheckState.PwCheckDone)))
                ActivityAnimation.activityAnimateEnter(hostActivity)
                activity.finish()
            }
        }
    }
}

/*
 * Reacts to UI events from the edit screen by matching each event's key, then finishing the host,
 * reporting a result or showing dialogs. The finish, dialog-button and expired-password paths all
 * end in host.finish(); keys not listed fall through the when and are ignored. Both marketing
 * dialogs use the same builder settings and differ only in their message string id.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.network.AppUtils
import app.network.KeyedRequest
import app.network.MarketingConsent
import app.network.PwCheckIntents
import app.network.ResourceIds2
import app.network.TimeSyncManager
import app.network.ToastUtil
import app.network.AppUtils.formatDate
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

internal class EventFlowCollector(private val host: SomeMyPageEditActivity) : suspend (KeyedRequest) -> Unit {
	override suspend fun invoke(uiEvent: KeyedRequest) {
		when (uiEvent.key) {
			"EVENT_MY_PAGE_EDIT_FINISH" -> {
				// RESULT_OK and the consent flag are set only after a successful save; the
				// activity finishes either way.
				if(host.viewModel.isSaveSuccess()) {
					MarketingConsent.setAgreed(true)
					host.setResult(Activity.RESULT_OK)
				}
				host.finish()
			}
			"EVENT_MARKETING_RECEIVE_AGREED" -> {
				// The message embeds today's date from TimeSyncManager formatted as yyyy-MM-dd;
				// setCancelable(false) leaves the button as the way to close the dialog.
				AlertDialog.SingleButtonAlertBuilder((host.requireActivity() as AppCompatActivity))
					.setMessage(AppUtils.getFormattedString(ResourceIds2.StringIds.loc_ggurumi_19, formatDate(TimeSyncManager.now().time, "yyyy-MM-dd")))
					.setButtonText(AppUtils.getString(ResourceIds2.StringIds.loc_text_3085))
					.setCancelable(false)
					.setAlertListener(object : AlertDialog.SingleButtonAlertListener() {
						override fun onButtonClick(dialog: AlertDialog) {
							ToastUtil.showToast(ResourceIds2.StringIds.loc_text_2492)
							// setResult runs before finish so the caller receives RESULT_OK.
							host.setResult(Activity.RESULT_OK)
							host.finish()
						}
					})
					.build()
					.show()
			}
			"EVENT_MARKETING_RECEIVE_DENIED" -> {
				AlertDialog.SingleButtonAlertBuilder((host.requireActivity() as AppCompatActivity))
					.setMessage(AppUtils.getFormattedString(ResourceIds2.StringIds.loc_ggurumi_18, formatDate(TimeSyncManager.now().time, "yyyy-MM-dd")))
					.setButtonText(AppUtils.getString(ResourceIds2.StringIds.loc_text_3085))
					.setCancelable(false)
					.setAlertListener(object : AlertDialog.SingleButtonAlertListener() {
						override fun onButtonClick(dialog: AlertDialog) {
							ToastUtil.showToast(ResourceIds2.StringIds.loc_text_2492)
							host.setResult(Activity.RESULT_OK)
							host.finish()
						}
					})
					.build()
					.show()
			}
			"EVENT_GO_TO_MARKETING_USAGE_POLICY" -> {
				host.goToMarketingUsagePolicy()
			}
			"EVENT_PASSWORD_CONFIRM_EXPIRED" -> {
				(host.requireActivity() as Activity).run {
					// Opens the password-check screen in its done state and plays the enter
					// animation before this screen finishes.
					startActivity(PwCheckIntents.createIntent(this, PwCheckIntents.PwCheckParams(PwCheckIntents.PwCheckState.PwCheckDone)))
					ActivityAnimation.activityAnimateEnter(this)
				}
				host.finish()
			}
		}
	}
}

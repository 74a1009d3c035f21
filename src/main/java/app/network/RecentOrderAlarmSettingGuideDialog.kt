/*
 * Shows a Compose alert with a checkbox and reports the user's choice to an
 * AlarmSettingGuideListener. The checkbox value lives in checkedState, which the content reads as
 * its initial value and updates on each toggle. A positive click or a dismiss request passes the
 * current checked value to onResult, and a negative click calls onSecondaryAction; each then
 * dismisses the dialog. The listener also turns the base onDismiss callback into onResult for
 * dialogs of this type.
 */
package app.network

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import net.dravonix.ssmarket.core.ui.alert.ComposeViewAlertDialog

class RecentOrderAlarmSettingGuideDialog private constructor(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    savedStateRegistryOwner: SavedStateRegistryOwner,
    private val guideListener: AlarmSettingGuideListener
) : ComposeViewAlertDialog(context, lifecycleOwner, savedStateRegistryOwner, guideListener) {

    /**
     * Held as Compose state so that toggles redraw the checkbox and the latest value is read when
     * the dialog closes.
     */
    val checkedState = mutableStateOf(false)

    /**
     * Hands the base dialog the same typed listener that the constructor received.
     */
    override val listener: Listener
        get() = guideListener

    /**
     * Uses the activity as the context, the lifecycle owner and the saved-state registry owner.
     */
    constructor(activity: ComponentActivity, listener: AlarmSettingGuideListener) : this(
        context = activity,
        lifecycleOwner = activity,
        savedStateRegistryOwner = activity,
        guideListener = listener
    )

    @Composable
    override fun AlertDialogContent() {
        val txt_title = stringResource(ResourceIds2.StringIds.loc_cart_39)
        val txt_content = stringResource(ResourceIds2.StringIds.loc_text_630)
        val txt_positive = stringResource(ResourceIds2.StringIds.loc_text_2844)
        val txt_negative = stringResource(ResourceIds2.StringIds.loc_sinsanglens_25)

        RecentOrderAlarmGuideAlert(
            alertTitle = txt_title,
            alertText = txt_content,
            initChecked = checkedState.value,
            onCheckedChange = {
                checkedState.value = it
            },
            positiveText = txt_positive,
            negativeText = txt_negative,
            onPositiveClick = {
                guideListener.onResult(this, checkedState.value)
                dismiss()
            },
            onNegativeClick = {
                guideListener.onSecondaryAction(this)
                dismiss()
            },
            onDismissRequest = {
                guideListener.onResult(this, checkedState.value)
                dismiss()
            }
        )
    }

    open class AlarmSettingGuideListener : Listener {
        override fun onDismiss(dialog: ComposeViewAlertDialog) {
            // Other dialog types are ignored, since only this one carries a checked value.
            if (dialog is RecentOrderAlarmSettingGuideDialog) {
                onResult(dialog, dialog.checkedState.value)
            }
        }

        /**
         * Does nothing by default, so subclasses override only the callbacks they need.
         */
        open fun onResult(dialog: RecentOrderAlarmSettingGuideDialog, checked: Boolean) {

        }

        open fun onSecondaryAction(dialog: RecentOrderAlarmSettingGuideDialog) {

        }
    }
}

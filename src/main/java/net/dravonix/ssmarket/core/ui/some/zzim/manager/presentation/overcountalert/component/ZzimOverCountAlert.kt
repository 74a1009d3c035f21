/*
 * Shows a Compose-drawn alert with a title, message, confirm and cancel buttons, plus a text link
 * for changing folder. Each user action first reports its own callback to the Listener, then calls
 * onDismiss with this dialog. Dismissing from outside or pressing cancel only calls onDismiss. The
 * dialog can be built from explicit context and owners, or from one activity that fills all three
 * roles.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.manager.presentation.overcountalert.component

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.compose.LocalSavedStateRegistryOwner
import net.dravonix.designsystem.component.Alert
import net.dravonix.designsystem.component.textLinkLineLarge01
import net.dravonix.ssmarket.core.ui.alert.ComposeViewAlertDialog
import resources.ResourceIds

class ZzimOverCountAlert : ComposeViewAlertDialog {

    override val listener: Listener

    constructor(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        savedStateRegistryOwner: SavedStateRegistryOwner,
        listener: Listener
    ) : super(context, lifecycleOwner, savedStateRegistryOwner, listener) {
        // Keeping the listener as this subclass's Listener type lets AlertDialogContent call
        // onApplyClick and onFolderSelectClick, which the base listener type does not declare.
        this.listener = listener
    }

    /**
     * The activity is cast to ComponentActivity, LifecycleOwner and SavedStateRegistryOwner, so an
     * activity that is not all three throws ClassCastException here.
     */
    constructor(
        activity: Activity,
        listener: Listener
    ): this(
        activity.run { this as ComponentActivity },
        activity.run { this as LifecycleOwner },
        activity.run { this as SavedStateRegistryOwner },
        listener
    )

    constructor(
        activity: ComponentActivity,
        listener: Listener
    ): this(
        activity.run { this as Context },
        activity.run { this as LifecycleOwner },
        activity.run { this as SavedStateRegistryOwner },
        listener
    )

    @Composable
    override fun AlertDialogContent() {
        val title = stringResource(ResourceIds.StringIds.loc_zzim_19)
        val message = stringResource(ResourceIds.StringIds.loc_zzim_27)
        val confirmText = stringResource(ResourceIds.StringIds.loc_text_2844)
        val txtCancel = stringResource(ResourceIds.StringIds.loc_text_3085)

        // The right button calls onApplyClick before onDismiss, so the listener sees the apply
        // action while the dialog is still reported as open.
        Alert(
            title = title,
            message = message,
            rightButtonText = confirmText,
            leftButtonText = txtCancel,
            onDismissRequest = {
                listener.onDismiss(this)
            },
            onRightClick = {
                listener.onApplyClick()
                listener.onDismiss(this)
            },
            onLeftClick = {
                listener.onDismiss(this)
            }
        ) {
            val changeFolder = stringResource(ResourceIds.StringIds.loc_zzim_11)
            // Choosing a folder follows the same order: onFolderSelectClick first, then onDismiss.
            textLinkLineLarge01(
                text = changeFolder,
                onClick = {
                    listener.onFolderSelectClick()
                    listener.onDismiss(this@ZzimOverCountAlert)
                }
            )
        }
    }

    /**
     * Every callback has an empty default body, so callers override only the events they handle.
     */
    open class Listener : ComposeViewAlertDialog.Listener {

        override fun onDismiss(alert: ComposeViewAlertDialog) {

        }

        open fun onApplyClick() {

        }

        open fun onFolderSelectClick() {

        }

    }
}

/**
 * Preview takes context and owners from the composition locals and shows the dialog with a
 * Listener that does nothing.
 */
@Composable
private fun Preview() {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val savedStateRegistryOwner = LocalSavedStateRegistryOwner.current

    Box(modifier = Modifier.fillMaxSize())

    val listener = ZzimOverCountAlert.Listener()

    ZzimOverCountAlert(context, lifecycleOwner, savedStateRegistryOwner, listener).show()
}

/*
 * Shows a dialog that the user cannot cancel, built on ComposeViewAlertDialog, with one activity
 * serving as its context, lifecycle owner and saved-state owner. Its content is
 * TwoActionComposable. The dismiss action closes the dialog, and the confirm action passes this
 * dialog to the listener's onConfirm.
 */
package app.network

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import net.dravonix.ssmarket.core.ui.alert.ComposeViewAlertDialog

/**
 * The constructor is private, so callers must use the activity constructor below, which fills in
 * all three owners.
 */
class RankPromotionAlertDialog private constructor(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    savedStateRegistryOwner: SavedStateRegistryOwner,
    private val defaultListener: DefaultListener,
) : ComposeViewAlertDialog(
    context = context,
    lifecycleOwner = lifecycleOwner,
    savedStateRegistryOwner = savedStateRegistryOwner,
    listener = defaultListener
) {
    constructor(
        activity: ComponentActivity,
        listener: DefaultListener,
    ) : this(
        context = activity,
        lifecycleOwner = activity,
        savedStateRegistryOwner = activity,
        defaultListener = listener
    )

    /**
     * Neither a back press nor a touch outside closes the dialog, so only the two actions in its
     * content end it.
     */
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override val listener: Listener?
        get() = defaultListener

    /**
     * The methods are open and empty, so callers override only the events they care about.
     */
    open class DefaultListener : ComposeViewAlertDialog.Listener {
        open fun onConfirm(dialog: RankPromotionAlertDialog) {}
        override fun onDismiss(dialog: ComposeViewAlertDialog) {}
    }

    @Composable
    override fun AlertDialogContent() {
        TwoActionComposable(
            onDismiss = this::dismiss,
            onConfirm = { defaultListener.onConfirm(this) }
        )
    }
}

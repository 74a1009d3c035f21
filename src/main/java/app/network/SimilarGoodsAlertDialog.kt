/*
 * Shows a Compose alert dialog that cannot be cancelled and whose body is
 * SimilarGoodsAlertDialogScreen. The screen's dismiss action closes the dialog, and its confirm
 * action goes to the listener.
 */
package app.network

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import net.dravonix.ssmarket.core.ui.alert.ComposeViewAlertDialog

class SimilarGoodsAlertDialog private constructor(
    context: Context,
    owner: LifecycleOwner,
    savedStateOwner: SavedStateRegistryOwner,
    private val dialogListener: DefaultAlertListener,
) : ComposeViewAlertDialog(context, owner, savedStateOwner, dialogListener) {
    /**
     * The one activity serves as the context, the lifecycle owner and the saved-state owner.
     */
    constructor(activity: ComponentActivity, listener: DefaultAlertListener) : this(activity, activity, activity, listener)

    init {
        // A back press or an outside tap does not close the dialog, so it ends only through the
        // screen's own actions.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * Both callbacks default to no-ops, so a caller overrides only the ones it needs.
     */
    open class DefaultAlertListener : Listener {
        override fun onDismiss(dialog: ComposeViewAlertDialog) = Unit
        open fun onConfirm(dialog: SimilarGoodsAlertDialog) = Unit
    }

    /**
     * Exposes the typed listener to the base class, which uses it for onDismiss.
     */
    override val listener: Listener
        get() = dialogListener

    @Composable
    override fun AlertDialogContent() {
        SimilarGoodsAlertDialogScreen(
            locale = LocaleProvider.locale(),
            dismiss = ::dismiss,
            onConfirm = { dialogListener.onConfirm(this) }
        )
    }
}

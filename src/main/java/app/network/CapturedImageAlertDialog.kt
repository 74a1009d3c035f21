/*
 * A dialog that cannot be cancelled and shows the image at a URL kept in a StateFlow. setText
 * stores the string and then shows the dialog. AlertDialogContent collects that flow, so the
 * screen recomposes whenever the value changes. The close icon dismisses the dialog. Confirm calls
 * the DefaultListener's onConfirm with this dialog.
 */
package app.network

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.ui.alert.ComposeViewAlertDialog

class CapturedImageAlertDialog private constructor(
    context: Context,
    viewModelProvider: LifecycleOwner,
    savedStateOwner: SavedStateRegistryOwner,
    private val defaultListener: DefaultListener,
) : ComposeViewAlertDialog(context, viewModelProvider, savedStateOwner, defaultListener) {

    /**
     * The activity serves as the context, the lifecycle owner and the saved-state owner.
     */
    constructor(
        activity: ComponentActivity,
        listener: DefaultListener
    ) : this(
        context = activity,
        viewModelProvider = activity,
        savedStateOwner = activity,
        defaultListener = listener
    )

    /**
     * Back presses and taps outside do not close the dialog; the close icon's call to dismiss
     * does.
     */
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override val listener: Listener
        get() = defaultListener

    val text = MutableStateFlow("")

    fun setText(text: String) {
        // The value is set before show(), so the first composition already reads the new URL.
        this.text.update { text }

        show()
    }

    @Composable
    override fun AlertDialogContent() {
        val text = text.collectAsState()

        CapturedImageAlertScreen(
            imageUrl = text.value,
            onClose = ::dismiss,
            onConfirm = { defaultListener.onConfirm(this) }
        )
    }

    /**
     * Both callbacks do nothing by default; subclass and override onConfirm to react to the
     * button.
     */
    open class DefaultListener : Listener {
        override fun onDismiss(dialog: ComposeViewAlertDialog) {
            // NOOP
        }

        open fun onConfirm(dialog: CapturedImageAlertDialog) {
            // NOOP
        }
    }
}

/*
 * Shows an alert dialog whose body is SomeInquiryStockInfoAlertDialogScreen, with flags that show
 * or hide its "do not show again" checkbox and its button and that set whether it can be
 * cancelled. AlertDialogContent keeps the checkbox state in remembered Compose state. Each close
 * or button click passes that state to a Listener. The constructor stores the flags before any
 * content can read them.
 */
package net.dravonix.ssmarket.core.ui.inquirystockdialog

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import net.dravonix.ssmarket.core.ui.alert.ComposeViewAlertDialog

public class SomeInquiryStockInfoAlertDialog : ComposeViewAlertDialog {
    /**
     * One cancelable value drives both back-press cancel and outside-touch cancel, so they always
     * agree: false means neither a back press nor a tap outside closes the dialog.
     */
    public constructor(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        savedStateRegistryOwner: SavedStateRegistryOwner,
        showDoNotShowAgainCheckBox: Boolean,
        showButton: Boolean,
        cancelable: Boolean,
        listener: Listener,
    ) : super(
        context = context,
        lifecycleOwner = lifecycleOwner,
        savedStateRegistryOwner = savedStateRegistryOwner,
        listener = listener,
    ) {
        // These properties have no initializers, so Kotlin requires each one to be assigned here
        // before the constructor ends.
        this.showDoNotShowAgainCheckBox = showDoNotShowAgainCheckBox
        this.showButton = showButton
        this.cancelable = cancelable
        this.listener = listener
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }

    /**
     * The ComponentActivity serves as the Context, the LifecycleOwner and the
     * SavedStateRegistryOwner at once.
     */
    public constructor(
        activity: ComponentActivity,
        showDoNotShowAgainCheckBox: Boolean,
        showButton: Boolean,
        cancelable: Boolean,
        listener: Listener,
    ) : this(
        activity,
        activity,
        activity,
        showDoNotShowAgainCheckBox,
        showButton,
        cancelable,
        listener,
    )

    private val showDoNotShowAgainCheckBox: Boolean
    private val showButton: Boolean
    private val cancelable: Boolean

    /**
     * This narrows the inherited listener to this dialog's Listener type, so onCloseClick and
     * onButtonClick can be called on it. It holds the same instance that the constructor passed to
     * super.
     */
    override val listener: Listener

    @Composable
    override fun AlertDialogContent() {
        // With remember, not rememberSaveable, the checkbox starts unchecked each time this
        // content enters composition.
        val isDoNotShowAgainChecked: MutableState<Boolean> = remember { mutableStateOf(false) }

        // The click lambdas read the state when they run, not when they are composed. If the box
        // is toggled once and close is then clicked, onCloseClick receives true.
        SomeInquiryStockInfoAlertDialogScreen(
            onCloseClick = { listener.onCloseClick(this, isDoNotShowAgainChecked.readChecked()) },
            showNotShowAgain = showDoNotShowAgainCheckBox,
            showInquiryButton = showButton,
            notShowAgainChecked = isDoNotShowAgainChecked.readChecked(),
            onNotShowAgainChange = { isDoNotShowAgainChecked.writeChecked(!isDoNotShowAgainChecked.readChecked()) },
            onInquiryClick = { listener.onButtonClick(this, isDoNotShowAgainChecked.readChecked()) }
        )
    }

    private fun MutableState<Boolean>.writeChecked(value: Boolean) {
        this.value = value
    }

    /**
     * Reading value during composition, as notShowAgainChecked does, subscribes the screen to the
     * state, so each toggle recomposes it.
     */
    private fun MutableState<Boolean>.readChecked(): Boolean {
        return this.value
    }

    /**
     * Every callback defaults to a no-op, so a subclass overrides only the events it needs.
     */
    public open class Listener : ComposeViewAlertDialog.Listener {
        override fun onDismiss(alert: ComposeViewAlertDialog) {
        }

        public open fun onCloseClick(alert: SomeInquiryStockInfoAlertDialog, isDoNotShowAgainChecked: Boolean) {
        }

        public open fun onButtonClick(alert: SomeInquiryStockInfoAlertDialog, isDoNotShowAgainChecked: Boolean) {
        }
    }
}

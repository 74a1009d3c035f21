/*
 * Wraps SomeInquiryStockInfoPopupScreen in a ComposeViewPopup dialog and sends its close and
 * button events to a Listener. The secondary constructor lets one ComponentActivity act as
 * context, lifecycle owner and saved-state owner. The init block ties both back-press cancel and
 * outside-touch cancel to the single cancelable flag. DialogContent holds the do-not-show-again
 * check in remembered state and passes its current value with each listener callback.
 */
package net.dravonix.ssmarket.core.ui.inquirystockdialog

import android.content.Context

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

import net.dravonix.ssmarket.core.ui.composeviewpopup.ComposeViewPopup

/**
 * 문의 재고 정보를 보여주는 팝업.
 */
class SomeInquiryStockInfoPopup(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    savedStateRegistryOwner: SavedStateRegistryOwner,
    private val showDoNotShowAgainCheckBox: Boolean,
    private val showButton: Boolean,
    private val cancelable: Boolean,
    override val listener: Listener
) : ComposeViewPopup(context, lifecycleOwner, savedStateRegistryOwner, listener) {

    constructor(
        activity: ComponentActivity,
        showDoNotShowAgainCheckBox: Boolean,
        showButton: Boolean,
        cancelable: Boolean,
        listener: Listener
    ) : this(
        activity,
        activity,
        activity,
        showDoNotShowAgainCheckBox,
        showButton,
        cancelable,
        listener
    )

    init {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }

    @Composable
    override fun DialogContent() {
        // The check starts false and lasts only as long as this composition. Each toggle flips it,
        // and the screen recomposes with the new value.
        val checkState = remember { mutableStateOf(false) }
        fun isChecked() = checkState.value
        fun setChecked(checked: Boolean) {
            checkState.value = checked
        }

        SomeInquiryStockInfoPopupScreen(
            onDismiss = { listener.onCloseClick(this@SomeInquiryStockInfoPopup, isChecked()) },
            showCheckbox = showDoNotShowAgainCheckBox,
            showButton = showButton,
            dontShowAgainChecked = isChecked(),
            onDontShowAgainChange = { setChecked(!isChecked()) },
            onInquiryClick = { listener.onButtonClick(this@SomeInquiryStockInfoPopup, isChecked()) },
        )
    }

    /**
     * Every callback does nothing by default, so a caller overrides only what it needs. Both click
     * callbacks receive the popup and the current check value.
     */
    open class Listener : ComposeViewPopup.Listener {
        override fun onDismiss(popup: ComposeViewPopup) {
        }

        open fun onCloseClick(popup: SomeInquiryStockInfoPopup, isDoNotShowAgainChecked: Boolean) {
        }

        open fun onButtonClick(popup: SomeInquiryStockInfoPopup, isDoNotShowAgainChecked: Boolean) {
        }
    }
}

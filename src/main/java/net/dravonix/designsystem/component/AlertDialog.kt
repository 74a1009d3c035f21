package net.dravonix.designsystem.component

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.activity.ComponentDialog
import androidx.compose.ui.platform.ComposeView

/**
 * A dialog for View-based screens that shows the design system's alert: built by
 * SingleButtonAlertBuilder or DoubleButtonAlertBuilder, answered through the listener.
 * The buttons don't close the dialog by themselves; the listener does (dialog.dismiss()).
 */
class AlertDialog private constructor(
    context: Context,
    private val title: String,
    private val message: String,
    private val buttonTexts: List<String>,
    private val listener: AlertListener?,
) : ComponentDialog(context) {

    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setOnDismissListener { listener?.onDismiss(this) }
        setContentView(ComposeView(context).apply {
            setContent {
                AlertContent(title, message) {
                    if (buttonTexts.size == 2) {
                        btnOutlineLarge06(
                            text = buttonTexts[0],
                            onClick = { (listener as? DoubleButtonAlertListener)?.onLeftButtonClick(this@AlertDialog) ?: dismiss() },
                            modifier = androidx.compose.ui.Modifier.weight(1f),
                        )
                        btnFilledLarge01(
                            text = buttonTexts[1],
                            onClick = { (listener as? DoubleButtonAlertListener)?.onRightButtonClick(this@AlertDialog) ?: dismiss() },
                            modifier = androidx.compose.ui.Modifier.weight(1f),
                        )
                    } else {
                        btnFilledLarge01(
                            text = buttonTexts.firstOrNull().orEmpty(),
                            onClick = { (listener as? SingleButtonAlertListener)?.onButtonClick(this@AlertDialog) ?: dismiss() },
                            modifier = androidx.compose.ui.Modifier.weight(1f),
                        )
                    }
                }
            }
        })
    }

    /** Told when the dialog closes, whatever closed it. */
    abstract class AlertListener {
        open fun onDismiss(dialog: AlertDialog) {}
    }

    abstract class SingleButtonAlertListener : AlertListener() {
        abstract fun onButtonClick(dialog: AlertDialog)
    }

    abstract class DoubleButtonAlertListener : AlertListener() {
        abstract fun onLeftButtonClick(dialog: AlertDialog)
        abstract fun onRightButtonClick(dialog: AlertDialog)
    }

    /** What both builders share: the texts and whether back or an outside tap may close it. */
    abstract class Builder<B : Builder<B>>(protected val context: Context) {
        protected var title: String = ""
        protected var message: String = ""
        protected var cancelable: Boolean = true

        @Suppress("UNCHECKED_CAST")
        fun setTitle(title: CharSequence?): B = apply { this.title = title?.toString().orEmpty() } as B

        @Suppress("UNCHECKED_CAST")
        fun setMessage(message: CharSequence?): B = apply { this.message = message?.toString().orEmpty() } as B

        @Suppress("UNCHECKED_CAST")
        fun setCancelable(cancelable: Boolean): B = apply { this.cancelable = cancelable } as B

        protected fun create(buttonTexts: List<String>, listener: AlertListener?) =
            AlertDialog(context, title, message, buttonTexts, listener).also { it.setCancelable(cancelable) }

        abstract fun build(): AlertDialog
    }

    class SingleButtonAlertBuilder(context: Context) : Builder<SingleButtonAlertBuilder>(context) {
        private var buttonText = ""
        private var listener: SingleButtonAlertListener? = null

        fun setButtonText(text: CharSequence?) = apply { buttonText = text?.toString().orEmpty() }
        fun setAlertListener(listener: SingleButtonAlertListener?) = apply { this.listener = listener }
        override fun build() = create(listOf(buttonText), listener)
    }

    class DoubleButtonAlertBuilder(context: Context) : Builder<DoubleButtonAlertBuilder>(context) {
        private var leftText = ""
        private var rightText = ""
        private var listener: DoubleButtonAlertListener? = null

        fun setButtonText(left: CharSequence?, right: CharSequence?) = apply {
            leftText = left?.toString().orEmpty()
            rightText = right?.toString().orEmpty()
        }
        fun setAlertListener(listener: DoubleButtonAlertListener?) = apply { this.listener = listener }
        override fun build() = create(listOf(leftText, rightText), listener)
    }
}

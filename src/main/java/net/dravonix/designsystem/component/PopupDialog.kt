package net.dravonix.designsystem.component

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.activity.ComponentDialog
import androidx.compose.ui.platform.ComposeView

/**
 * The same dialog as AlertDialog under the popup names some screens use: built by
 * SingleButtonPopupBuilder or DoubleButtonPopupBuilder, answered through the PopupListener.
 */
class PopupDialog private constructor(
    context: Context,
    private val title: String,
    private val message: String,
    private val buttonTexts: List<String>,
    private val listener: PopupListener?,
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
                            onClick = { (listener as? DoubleButtonPopupListener)?.onLeftButtonClick(this@PopupDialog) ?: dismiss() },
                            modifier = androidx.compose.ui.Modifier.weight(1f),
                        )
                        btnFilledLarge01(
                            text = buttonTexts[1],
                            onClick = { (listener as? DoubleButtonPopupListener)?.onRightButtonClick(this@PopupDialog) ?: dismiss() },
                            modifier = androidx.compose.ui.Modifier.weight(1f),
                        )
                    } else {
                        btnFilledLarge01(
                            text = buttonTexts.firstOrNull().orEmpty(),
                            onClick = { (listener as? SingleButtonPopupListener)?.onButtonClick(this@PopupDialog) ?: dismiss() },
                            modifier = androidx.compose.ui.Modifier.weight(1f),
                        )
                    }
                }
            }
        })
    }

    /** Told when the dialog closes, whatever closed it. */
    abstract class PopupListener {
        open fun onDismiss(dialog: PopupDialog) {}
    }

    abstract class SingleButtonPopupListener : PopupListener() {
        abstract fun onButtonClick(dialog: PopupDialog)
    }

    abstract class DoubleButtonPopupListener : PopupListener() {
        abstract fun onLeftButtonClick(dialog: PopupDialog)
        abstract fun onRightButtonClick(dialog: PopupDialog)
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

        protected fun create(buttonTexts: List<String>, listener: PopupListener?) =
            PopupDialog(context, title, message, buttonTexts, listener).also { it.setCancelable(cancelable) }

        abstract fun build(): PopupDialog
    }

    class SingleButtonPopupBuilder(context: Context) : Builder<SingleButtonPopupBuilder>(context) {
        private var buttonText = ""
        private var listener: SingleButtonPopupListener? = null

        fun setButtonText(text: CharSequence?) = apply { buttonText = text?.toString().orEmpty() }
        fun setPopupListener(listener: SingleButtonPopupListener?) = apply { this.listener = listener }
        override fun build() = create(listOf(buttonText), listener)
    }

    class DoubleButtonPopupBuilder(context: Context) : Builder<DoubleButtonPopupBuilder>(context) {
        private var leftText = ""
        private var rightText = ""
        private var listener: DoubleButtonPopupListener? = null

        fun setButtonText(left: CharSequence?, right: CharSequence?) = apply {
            leftText = left?.toString().orEmpty()
            rightText = right?.toString().orEmpty()
        }
        fun setPopupListener(listener: DoubleButtonPopupListener?) = apply { this.listener = listener }
        override fun build() = create(listOf(leftText, rightText), listener)
    }
}

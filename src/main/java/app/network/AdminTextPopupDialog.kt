/*
 * Builds a full-width, rounded popup card inside an Android Dialog and draws its content with
 * Compose: a title, a scrollable message, an optional confirm bar and a close icon. Callers fill a
 * Builder from a ComponentActivity. That activity supplies the context, plus the lifecycle and
 * saved-state owners that the Compose view needs inside the dialog's separate window. Construction
 * only creates the Dialog, and nothing here calls show. Both click handlers clear the shared
 * isShown flag, dismiss the dialog and then notify the optional Listener.
 */
package app.network

import resources.AppResources

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.setSSMContent

/**
 * The constructor is private, so instances come only from Builder.build, and the message arrives
 * here as plain text.
 */
class AdminTextPopupDialog private constructor(
    activity: Context,
    lifecycleOwner: LifecycleOwner,
    savedStateRegistryOwner: SavedStateRegistryOwner,
    title: String,
    message: String,
    showButton: Boolean,
    listener: Listener?
) {

    /**
     * A tap on the confirm bar calls onConfirm and then onDismiss, while the close icon calls only
     * onDismiss, so onDismiss fires on either path.
     */
    interface Listener {
        fun onConfirm()
        fun onDismiss()
    }

    /**
     * Created eagerly when the object is constructed; the container fills the window, while the
     * compose view wraps its content.
     */
    val dialog: Dialog = Dialog(activity).apply {
        val container = FrameLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // A dialog window has its own view tree, so both owners must be set on the container
        // before the ComposeView attaches; otherwise composition cannot find a lifecycle or a
        // saved-state registry.
        container.setViewTreeLifecycleOwner(lifecycleOwner)
        container.setViewTreeSavedStateRegistryOwner(savedStateRegistryOwner)

        val composeView = ComposeView(activity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Composition is disposed when the dialog's window detaches the view, so the content
            // does not outlive a dismissal.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setSSMContent {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(DravonixColor.primary04)
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        VerticalSpacer(32.dp)

                        // Remembered across recompositions, so the message keeps its scroll
                        // position while the dialog stays open.
                        val scrollState = rememberScrollState()
                        DravonixText(
                            text = title,
                            style = DravonixFont.h2sb24,
                            color = DravonixColor.primary01,
                            textAlign = TextAlign.Center,
                            maxLines = 2,
                            modifier = Modifier.padding(horizontal = 40.dp),
                        )

                        VerticalSpacer(12.dp)

                        // The message is capped at 70% of the screen height and scrolls beyond that.
                        DravonixText(
                            text = message,
                            style = DravonixFont.b2r14,
                            color = DravonixColor.g80,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .padding(horizontal = 24.dp)
                                .heightIn(max = with(LocalDensity.current) { (ValueRegistry.screenHeight * 0.7f).toDp() })
                                .verticalScroll(scrollState),
                        )

                        VerticalSpacer(24.dp)

                        // With showButton false, the close icon is the only on-screen way out,
                        // since back presses and outside taps are disabled below.
                        if (showButton) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(46.dp)
                                    .background(DravonixColor.primary03)
                                    .clickable {
                                        // The flag is cleared before dismissing and before the
                                        // callbacks run, so a listener that reads isShown already
                                        // sees false.
                                        AdminTextPopupDialog.isShown = false
                                        this@AdminTextPopupDialog.dialog.dismiss()
                                        listener?.onConfirm()
                                        listener?.onDismiss()
                                    }
                            ) {
                                DravonixText(
                                    text = stringResource(AppResources.StringIds.loc_text_2364),
                                    style = DravonixFont.b2r14,
                                    color = DravonixColor.primary01,
                                    modifier = Modifier.align(Alignment.Center),
                                )
                            }
                        }
                    }

                    // Declared after the Column in the same Box, so it is drawn on top of the card
                    // at its top-right corner.
                    Icon(
                        R.drawable.ic_x_s,
                        modifier = Modifier
                            .padding(12.dp)
                            .align(Alignment.TopEnd),
                        size = 24.dp,
                        onClick = {
                            AdminTextPopupDialog.isShown = false
                            this@AdminTextPopupDialog.dialog.dismiss()
                            listener?.onDismiss()
                        }
                    )
                }
            }
        }

        container.addView(composeView)

        // Colour 0 is fully transparent, so only the rounded card shows instead of a default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(0))
        setContentView(container)
        // Back presses and outside taps cannot close the dialog, which leaves the two compose
        // click handlers as the paths here that reset isShown and call the listener.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setOnDismissListener { dismiss() }
    }

    /**
     * Defaults give an empty title and message, no confirm bar and no listener, so a bare build
     * shows only the close icon.
     */
    class Builder(
        activity: ComponentActivity
    ) {
        /**
         * A single ComponentActivity serves as the context, the lifecycle owner and the
         * saved-state owner.
         */
        private val context: Context = activity
        private val lifecycleOwner: LifecycleOwner = activity
        private val savedStateRegistryOwner: SavedStateRegistryOwner = activity

        var title: String = ""
        /**
         * Only the text of this AnnotatedString is passed on, through toString; its span styles do
         * not reach the dialog.
         */
        var message: AnnotatedString = AnnotatedString("")
        var showButton: Boolean = false
        var listener: Listener? = null

        /**
         * Reads the properties at call time, so changes made after build do not affect a dialog
         * that has already been built.
         */
        fun build(): AdminTextPopupDialog = AdminTextPopupDialog(
            context,
            lifecycleOwner,
            savedStateRegistryOwner,
            title,
            message.toString(),
            showButton,
            listener
        )
    }

    companion object {
        /**
         * Shared by all instances; in this code it is only ever set back to false, by the two
         * click handlers.
         */
        var isShown = false
    }
}

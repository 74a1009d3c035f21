package net.dravonix.ssmarket.core.ui.snackbar.common

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.snackbar.common.util.slideInFromBottom
import net.dravonix.ssmarket.core.ui.snackbar.common.util.slideOutToBottom
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx

/**
 * The app's text snack bar: one message at a time at the bottom of the activity window (or of a
 * given container, such as a bottom sheet), sliding in and out after a short display.
 */
class CommonSnackBar(
    private val activity: ComponentActivity
) {
    private var currentSnackBarView: View? = null

    private companion object {
        private const val DISPLAY_DURATION = 2000L
        private const val EXTRA_MARGIN = 16
    }

    /** Shows [text] over the activity's decor view, replacing any bar still shown. */
    fun show(text: String) {
        showInContainer(text, activity.window.decorView as ViewGroup, false)
    }

    /**
     * Shows [text] at the bottom of [container]; [inDialog] marks a container inside a dialog
     * window (the bar then keeps to the container's own bottom margin only).
     */
    fun showInContainer(text: String, container: ViewGroup, inDialog: Boolean) {
        removeCurrentSnackBar()

        val composeView = ComposeView(activity).apply {
            setContent {
                DravonixText(
                    text = text,
                    style = DravonixFont.b3sb13,
                    color = DravonixColor.primary04,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(6.dp))
                        .background(DravonixColor.primary05.copy(.75f))
                        .padding(horizontal = 16.dp, vertical = 14.dp),
                )
            }
        }
        val bottomMargin = if (inDialog) EXTRA_MARGIN.dpToPx else (EXTRA_MARGIN + 56).dpToPx
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.BOTTOM
            marginStart = 12.dpToPx
            marginEnd = 12.dpToPx
            this.bottomMargin = bottomMargin
        }
        container.addView(composeView, layoutParams)
        currentSnackBarView = composeView
        composeView.slideInFromBottom(EXTRA_MARGIN.dpToPx)

        activity.lifecycleScope.launch {
            delay(DISPLAY_DURATION)
            // A bar already removed or replaced is detached and is left alone.
            if (composeView.isAttachedToWindow) {
                composeView.slideOutToBottom(EXTRA_MARGIN.dpToPx) {
                    if (currentSnackBarView === composeView) removeCurrentSnackBar()
                }
            }
        }
    }

    fun removeCurrentSnackBar() {
        currentSnackBarView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            currentSnackBarView = null
        }
    }
}

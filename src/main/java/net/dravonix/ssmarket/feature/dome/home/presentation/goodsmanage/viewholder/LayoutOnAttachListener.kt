/*
 * Waits for a view to attach, then posts one layout request for the Compose view and unregisters
 * itself; detaching does nothing.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.viewholder

import android.view.View
import androidx.compose.ui.platform.ComposeView

class LayoutOnAttachListener(
    private val attachedView: View,
    private val composeView: ComposeView,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        attachedView.removeOnAttachStateChangeListener(this)
        composeView.post(RequestLayoutRunnable(composeView))
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}

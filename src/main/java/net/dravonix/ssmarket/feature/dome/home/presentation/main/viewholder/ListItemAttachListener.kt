/*
 * Waits for a view's first attach to a window. It then unregisters itself and posts a
 * ListItemLayoutRunnable, which makes the ComposeView request layout.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder

import android.view.View
import androidx.compose.ui.platform.ComposeView

class ListItemAttachListener(
    private val view: View,
    private val composeView: ComposeView
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Removing itself first means a later detach and reattach posts nothing more.
        view.removeOnAttachStateChangeListener(this)
        composeView.post(ListItemLayoutRunnable(composeView))
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}

/*
 * Action that hides the given ComposeView by setting it to GONE.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation

import android.view.View
import androidx.compose.ui.platform.ComposeView

internal class HideOverlayAction(
    private val view: ComposeView
) : () -> Unit {
    override fun invoke() {
        view.visibility = View.GONE
    }
}

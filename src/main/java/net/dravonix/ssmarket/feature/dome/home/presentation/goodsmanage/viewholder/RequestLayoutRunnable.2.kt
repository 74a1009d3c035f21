/*
 * Runnable that calls requestLayout on a ComposeView when it is posted and run.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.viewholder

import androidx.compose.ui.platform.ComposeView

class RequestLayoutRunnable(
    private val view: ComposeView,
) : Runnable {
    override fun run() {
        view.requestLayout()
    }
}

/*
 * When run, asks the held ComposeView for a new layout pass. ListItemAttachListener posts it after
 * attach.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder

import androidx.compose.ui.platform.ComposeView

internal class ListItemLayoutRunnable(private val composeView: ComposeView) : Runnable {
    override fun run() {
        composeView.requestLayout()
    }
}

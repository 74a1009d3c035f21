/*
 * Posted task that calls requestLayout on its ComposeView when the queued message runs.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.viewholder

import androidx.compose.ui.platform.ComposeView

internal class RequestLayoutRunnable(private val composeView: ComposeView) : Runnable {
	override fun run() {
		composeView.requestLayout()
	}
}

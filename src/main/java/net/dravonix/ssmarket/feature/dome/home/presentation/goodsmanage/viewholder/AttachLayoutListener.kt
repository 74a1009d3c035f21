/*
 * One-shot listener: when the watched view attaches, it unregisters itself and posts a
 * RequestLayoutRunnable that re-lays out the given ComposeView.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.viewholder

import android.view.View

import androidx.compose.ui.platform.ComposeView

internal class AttachLayoutListener(
	private val attachedView: View,
	private val composeView: ComposeView,
) : View.OnAttachStateChangeListener {
	override fun onViewAttachedToWindow(v: View) {
		attachedView.removeOnAttachStateChangeListener(this)
		composeView.post(RequestLayoutRunnable(composeView))
	}

	override fun onViewDetachedFromWindow(v: View) = Unit
}

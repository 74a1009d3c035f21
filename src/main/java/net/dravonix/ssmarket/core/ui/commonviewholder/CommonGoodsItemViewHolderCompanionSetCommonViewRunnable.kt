/*
 * A task to post, which makes its held ComposeView request a new layout pass.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder

import androidx.compose.ui.platform.ComposeView

internal class CommonGoodsItemViewHolderCompanionSetCommonViewRunnable(private val composeView: ComposeView) : Runnable {
   override fun run() {
      composeView.requestLayout()
   }
}

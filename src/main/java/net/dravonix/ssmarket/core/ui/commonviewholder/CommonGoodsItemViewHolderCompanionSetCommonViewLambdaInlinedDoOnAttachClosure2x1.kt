package net.dravonix.ssmarket.core.ui.commonviewholder

import android.view.View
import androidx.compose.ui.platform.ComposeView

/**
 * Stops listening once the view is attached and then posts a layout request for the compose view.
 */
class CommonGoodsItemViewHolderCompanionSetCommonViewLambdaInlinedDoOnAttachClosure2x1(private val attachedView: View,
   private val composeView: ComposeView) : View.OnAttachStateChangeListener {
   override fun onViewAttachedToWindow(view: View) {
      // Removed first so the listener fires only once, even if the view is attached again later.
      attachedView.removeOnAttachStateChangeListener(this)
      // Posted to run after the current attach pass rather than during it.
      composeView.post(CommonGoodsItemViewHolderCompanionSetCommonViewRunnable(composeView))
   }

   /**
    * Intentionally empty; only the first attach matters.
    */
   override fun onViewDetachedFromWindow(view: View) {
   }
}

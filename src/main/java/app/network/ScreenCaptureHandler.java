/*
 * Implements the platform's screen-capture callback by handing the activity to the
 * invokeComposable dispatcher under a fixed set of integer keys. Android calls onScreenCaptured
 * only after the callback has been registered with registerScreenCaptureCallback on an Activity.
 */
package app.network;

import android.app.Activity;

import net.dravonix.ssmarket.core.ui.commonviewholder.compose.store.StoreGoodsPreviewParameterProvider;
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.SChoiceGoodsDetailActivity;

public final class ScreenCaptureHandler implements Activity.ScreenCaptureCallback {
   private SChoiceGoodsDetailActivity activity;

   public ScreenCaptureHandler(SChoiceGoodsDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onScreenCaptured() {
      // Packs the arguments and forwards them to the activity's dispatcher
      Object[] args = {this.activity};
      // key() is read once here, before the three inline key() calls on the next line, which Java
      // evaluates left to right.
      int key = StoreGoodsPreviewParameterProvider.Param.key();
      // The dispatcher's result is dropped, because onScreenCaptured returns void.
      SChoiceGoodsDetailActivity.invokeComposable(args, StoreGoodsPreviewParameterProvider.Param.key(), -1674059965, StoreGoodsPreviewParameterProvider.Param.key(), 1674059967, key, StoreGoodsPreviewParameterProvider.Param.key());
   }
}

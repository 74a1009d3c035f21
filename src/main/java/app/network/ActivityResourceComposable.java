/*
 * Sends a Composer and its changed flag to the activity's invokeComposable dispatcher under a
 * fixed set of integer keys, with the activity packed first in the argument array. invoke casts
 * the dispatcher's result to Unit and returns it.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.commonviewholder.compose.store.StoreGoodsPreviewParameterProvider;
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.SChoiceGoodsDetailActivity;

public final class ActivityResourceComposable implements Function2 {
   private SChoiceGoodsDetailActivity activity;

   public ActivityResourceComposable(SChoiceGoodsDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Packs the arguments and forwards them to the activity's dispatcher
      Object[] args = {this.activity, (Composer)composer, ((Integer)changed).intValue()};
      // key() is read once here, before the three inline key() calls on the next line, which Java
      // evaluates left to right.
      int key = StoreGoodsPreviewParameterProvider.Param.key();
      // The changed flag sits in the array boxed as an Integer. A null second argument has already
      // failed at the unboxing above with NullPointerException.
      return (Unit)SChoiceGoodsDetailActivity.invokeComposable(args, StoreGoodsPreviewParameterProvider.Param.key(), -1445080363, StoreGoodsPreviewParameterProvider.Param.key(), 1445080367, key, StoreGoodsPreviewParameterProvider.Param.key());
   }
}

/*
 * Turns a list into a call on the activity's invokeComposable dispatcher. It packs the activity
 * and the list into an argument array and adds several integer keys. invoke returns whatever the
 * dispatcher gives back, cast to Unit.
 */
package app.network;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.core.ui.commonviewholder.compose.store.StoreGoodsPreviewParameterProvider;
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.SChoiceGoodsDetailActivity;

public final class ActivityListAction implements Function1 {
   private SChoiceGoodsDetailActivity activity;

   public ActivityListAction(SChoiceGoodsDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object items) {
      // Packs the arguments and forwards them to the activity's dispatcher
      Object[] args = {this.activity, (List)items};
      // key() is read once into key, before the three inline key() calls on the next line, which
      // Java evaluates left to right.
      int key = StoreGoodsPreviewParameterProvider.Param.key();
      // A result that is neither Unit nor null makes the cast throw ClassCastException.
      return (Unit)SChoiceGoodsDetailActivity.invokeComposable(args, StoreGoodsPreviewParameterProvider.Param.key(), -1062892232, StoreGoodsPreviewParameterProvider.Param.key(), 1062892247, key, StoreGoodsPreviewParameterProvider.Param.key());
   }
}

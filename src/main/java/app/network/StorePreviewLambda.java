/*
 * One-argument callback that sends the captured fragment and the incoming item, as a two-element
 * array, to DomeOrderListStoreOrderFragment.dispatch and returns the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.core.ui.commonviewholder.compose.store.StoreGoodsPreviewParameterProvider;

public final class StorePreviewLambda implements Function1 {
   private DomeOrderListStoreOrderFragment field$fragment;

   public StorePreviewLambda(final DomeOrderListStoreOrderFragment field$fragment) {
      this.field$fragment = field$fragment;
   }

   @Override
   public Object invoke(final Object item) {
      // Hands the fragment and the item to the keyed dispatcher
      Object[] args = new Object[]{this.field$fragment, item};
      // StoreGoodsPreviewParameterProvider.Param.seed() is called four times before dispatch runs;
      // two fixed constants sit among them, and a result that is neither Unit nor null fails the
      // cast.
      int seed = StoreGoodsPreviewParameterProvider.Param.seed();
      int seed1 = StoreGoodsPreviewParameterProvider.Param.seed();
      int seed2 = StoreGoodsPreviewParameterProvider.Param.seed();
      return (Unit)DomeOrderListStoreOrderFragment.dispatch(seed, args, -1813159288, StoreGoodsPreviewParameterProvider.Param.seed(), seed2, 1813159296, seed1);
   }
}

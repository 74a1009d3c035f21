/*
 * Restart lambda for a goods entry: it keeps one goods model, modifier, click callback and flag
 * values, and replays goodsContent with them on each invocation.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PayFooterRenderer implements Function2 {
   private StoreUiModel.GoodsUiModel goods;
   private Modifier modifier;
   private Function0 onClick;
   private int changed;
   private int defaults;

   public PayFooterRenderer(StoreUiModel.GoodsUiModel goods, Modifier modifier, Function0 onClick, int changed, int defaults) {
      this.goods = goods;
      this.modifier = modifier;
      this.onClick = onClick;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The first flag bit is forced on, so changed 6 reaches updateChangedFlags as 7; the flags
      // given to invoke are ignored and defaults passes unchanged.
      SomePayListGoodsContainerComposeKt.goodsContent(
         this.goods,
         this.modifier,
         this.onClick,
         (Composer)composer,
         RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
         this.defaults
      );
      return Unit.INSTANCE;
   }
}

/*
 * Restart lambda for the pay list content: it captures every argument of one
 * PayListContentContainer.content call and replays them when Compose invokes it with a composer.
 * The callbacks and slot lambdas are passed through unchanged, so this object only carries the
 * call between recompositions.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLayoutRenderer implements Function2 {
   private PayListState.Contents contents;
   private Function0 onBack;
   private Function0 onRefresh;
   private Function2 headerSlot;
   private Function2 storeSlot;
   private Function2 itemSlot;
   private Function2 goodsSlot;
   private Function2 footerSlot;
   private Function1 onIndexChange;
   private Function1 onItemClick;
   private Function1 onItemCheck;
   private Function0 onLoadMore;
   private Function1 onTextChange;
   private Function1 onCountChange;
   private Function0 onConfirm;
   private Function0 onDismiss;
   private Modifier modifier;
   /**
    * changed and changed1 are two separate change-flag words for the content call, and defaults is
    * its default-argument mask; all three are fixed at construction.
    */
   private int changed;
   private int changed1;
   private int defaults;

   public ComposableLayoutRenderer(PayListState.Contents contents, Function0 onBack, Function0 onRefresh, Function2 headerSlot, Function2 storeSlot, Function2 itemSlot, Function2 goodsSlot, Function2 footerSlot, Function1 onIndexChange, Function1 onItemClick, Function1 onItemCheck, Function0 onLoadMore, Function1 onTextChange, Function1 onCountChange, Function0 onConfirm, Function0 onDismiss, Modifier modifier, int changed, int changed1, int defaults) {
      this.contents = contents;
      this.onBack = onBack;
      this.onRefresh = onRefresh;
      this.headerSlot = headerSlot;
      this.storeSlot = storeSlot;
      this.itemSlot = itemSlot;
      this.goodsSlot = goodsSlot;
      this.footerSlot = footerSlot;
      this.onIndexChange = onIndexChange;
      this.onItemClick = onItemClick;
      this.onItemCheck = onItemCheck;
      this.onLoadMore = onLoadMore;
      this.onTextChange = onTextChange;
      this.onCountChange = onCountChange;
      this.onConfirm = onConfirm;
      this.onDismiss = onDismiss;
      this.modifier = modifier;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   /**
    * The composer argument is used, but the change flags handed to invoke are not read; the
    * captured fields supply them instead.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      // The lowest bit is set on the first flag word only before updateChangedFlags: changed 0
      // becomes 1, while changed1 goes through updateChangedFlags as captured and defaults is
      // passed as is.
      PayListContentContainer.content(
         this.contents,
         this.onBack,
         this.onRefresh,
         this.headerSlot,
         this.storeSlot,
         this.itemSlot,
         this.goodsSlot,
         this.footerSlot,
         this.onIndexChange,
         this.onItemClick,
         this.onItemCheck,
         this.onLoadMore,
         this.onTextChange,
         this.onCountChange,
         this.onConfirm,
         this.onDismiss,
         this.modifier,
         (Composer)composer,
         RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
         RecomposeScopeImplKt.updateChangedFlags(this.changed1),
         this.defaults
      );
      // Unit is returned because the Function2 contract needs an object result.
      return Unit.INSTANCE;
   }
}

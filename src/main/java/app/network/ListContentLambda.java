/*
 * Captures the arguments of one WholesaleConceptListItem call so the Compose runtime can run that
 * composable again when its scope is invalidated. invoke ignores the incoming second argument and
 * replays the stored item, list state, index, three callbacks and default mask with the given
 * composer.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {

   private StoreItemSummary $item;
   private LazyListState $listState;
   private int $index;
   private Function1 $onSelect;
   private Function1 $onAction;
   private Function1 $onDetail;
   private int $$changed;
   private int $$default;


   public ListContentLambda(StoreItemSummary $item, LazyListState $listState, int $index, Function1 $onSelect, Function1 $onAction, Function1 $onDetail, int $$changed, int $$default) {
      this.$item = $item;
      this.$listState = $listState;
      this.$index = $index;
      this.$onSelect = $onSelect;
      this.$onAction = $onAction;
      this.$onDetail = $onDetail;
      this.$$changed = $$changed;
      this.$$default = $$default;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      StoreItemSummary item = this.$item;
      LazyListState listState = this.$listState;
      int index = this.$index;
      Function1 onSelect = this.$onSelect;
      Function1 onAction = this.$onAction;
      Function1 onDetail = this.$onDetail;
      // OR-ing 1 sets bit 0, the force bit that shouldExecute receives, so the replayed call runs
      // its body instead of skipping; the mask then passes through updateChangedFlags.
      int changed = this.$$changed | 1;
      int defaults = this.$$default;
      Composer composer = (Composer)composerArg;
      WholesaleConceptListItemKt.WholesaleConceptListItem(item, listState, index, onSelect, onAction, onDetail, composer, RecomposeScopeImplKt.updateChangedFlags(changed), defaults);
      return Unit.INSTANCE;
   }
}

/*
 * Restart lambda for SettlementTopKt.SettlementState. It stores two ids, two boolean states, three
 * callbacks and two flag words, then replays the call with the Composer passed to invoke and
 * returns Unit.INSTANCE. Nothing reassigns the fields after construction.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettlementStateComposable implements Function2 {
   private long settlementId;
   private long ownerId;
   private boolean selected;
   private boolean expanded;
   private Function0 onClick;
   private Function0 onLongClick;
   private Function0 onSelect;
   /**
    * Combined with 1 and passed through updateChangedFlags on each replay; changed2 is forwarded
    * unchanged.
    */
   private int changed;
   private int changed2;

   public SettlementStateComposable(long settlementId, long ownerId, boolean selected, boolean expanded, Function0 onClick, Function0 onLongClick, Function0 onSelect, int changed, int changed2) {
      this.settlementId = settlementId;
      this.ownerId = ownerId;
      this.selected = selected;
      this.expanded = expanded;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.onSelect = onSelect;
      this.changed = changed;
      this.changed2 = changed2;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      long settlementId = this.settlementId;
      long ownerId = this.ownerId;
      boolean selected = this.selected;
      boolean expanded = this.expanded;
      Function0 onClick = this.onClick;
      Function0 onLongClick = this.onLongClick;
      Function0 onSelect = this.onSelect;
      int changed = this.changed;
      int changed2 = this.changed2;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The arguments keep the constructor's order. For example, a stored changed of 8 is sent as
      // updateChangedFlags(9).
      SettlementTopKt.SettlementState(settlementId, ownerId, selected, expanded, onClick, onLongClick, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed2);
      return Unit.INSTANCE;
   }
}

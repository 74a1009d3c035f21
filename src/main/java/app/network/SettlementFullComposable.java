/*
 * Restart lambda that captures every argument of one TopKt.Content call, including both callbacks
 * and three flag words, and replays it with the Composer passed to invoke. The fields are set only
 * in the constructor. invoke copies them to locals and forwards them in the order they are
 * declared, so the constructor's parameter order must match Content's own, then it returns
 * Unit.INSTANCE.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettlementFullComposable implements Function2 {
   private boolean enabled;
   private long id;
   private String name;
   private String address;
   private String code;
   private long amount;
   private long total;
   private long limit;
   private String note;
   private long date;
   private boolean selected;
   private boolean expanded;
   private Function0 onClick;
   private Function0 onLongClick;
   private int changed;
   private int changed2;
   private int changed3;

   public SettlementFullComposable(boolean enabled, long id, String name, String address, String code, long amount, long total, long limit, String note, long date, boolean selected, boolean expanded, Function0 onClick, Function0 onLongClick, int changed, int changed2, int changed3) {
      this.enabled = enabled;
      this.id = id;
      this.name = name;
      this.address = address;
      this.code = code;
      this.amount = amount;
      this.total = total;
      this.limit = limit;
      this.note = note;
      this.date = date;
      this.selected = selected;
      this.expanded = expanded;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.changed = changed;
      this.changed2 = changed2;
      this.changed3 = changed3;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      boolean enabled = this.enabled;
      long id = this.id;
      String name = this.name;
      String address = this.address;
      String code = this.code;
      long amount = this.amount;
      long total = this.total;
      long limit = this.limit;
      String note = this.note;
      long date = this.date;
      boolean selected = this.selected;
      boolean expanded = this.expanded;
      Function0 onClick = this.onClick;
      Function0 onLongClick = this.onLongClick;
      int changed = this.changed;
      int changed2 = this.changed2;
      int changed3 = this.changed3;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The flag words are treated differently. changed gets bit 0 forced before
      // updateChangedFlags (4 becomes 5). changed2 goes through updateChangedFlags without the OR.
      // changed3 is passed raw.
      TopKt.Content(enabled, id, name, address, code, amount, total, limit, note, date, selected, expanded, onClick, onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed2), changed3);
      return Unit.INSTANCE;
   }
}

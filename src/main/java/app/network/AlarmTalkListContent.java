/*
 * Replays an ItemList call for the stored list when invoked with a Composer. ItemList takes no
 * modifier or defaults mask, so only the list and the changed mask are kept.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlarmTalkListContent implements Function2 {
   private List items;
   private int changed;

   public AlarmTalkListContent(List items, int changed) {
      this.items = items;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      List items = this.items;
      int changed = this.changed;
      Composer composer = (Composer)composerArg;
      Integer flags = (Integer)flagsArg;
      // The force bit is set so ItemList actually reruns when replayed.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      OrderItemContainerKt.ItemList(items, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}

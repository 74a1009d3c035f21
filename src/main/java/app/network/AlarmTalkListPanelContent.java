/*
 * A restart lambda for OrderListContainer.ListPanel. It holds the list, the modifier, three
 * callbacks and the Compose masks. When invoked with a Composer it calls ListPanel again, passing
 * the callbacks in the same order: firstCallback, action, then secondCallback.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AlarmTalkListPanelContent implements Function2 {
   private List items;
   private Modifier modifier;
   private Function1 firstCallback;
   private Function0 action;
   private Function1 secondCallback;
   private int changed;
   private int defaults;

   /**
    * The callbacks are kept as references, so the replayed panel receives the same callback
    * instances as the original call.
    */
   public AlarmTalkListPanelContent(List items, Modifier modifier, Function1 firstCallback, Function0 action, Function1 secondCallback, int changed, int defaults) {
      this.items = items;
      this.modifier = modifier;
      this.firstCallback = firstCallback;
      this.action = action;
      this.secondCallback = secondCallback;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      List items = this.items;
      Modifier modifier = this.modifier;
      Function1 firstCallback = this.firstCallback;
      Function0 action = this.action;
      Function1 secondCallback = this.secondCallback;
      int changed = this.changed;
      int defaults = this.defaults;
      Composer composer = (Composer)composerArg;
      Integer flags = (Integer)flagsArg;
      // The low bit forces the replay to recompose. defaults, passed after the flags, still marks
      // which ListPanel parameters were left at their default values.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      OrderListContainer.ListPanel(items, modifier, firstCallback, action, secondCallback, composer, updatedFlags, defaults);
      return Unit.INSTANCE;
   }
}

/*
 * A restart lambda for TextItem. It keeps the two strings, the modifier, and the changed and
 * defaults masks from one call. On each invocation with a Composer it calls TextItem again with
 * the same values.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlarmTalkTextContent implements Function2 {
   private String primaryText;
   private String secondaryText;
   private Modifier modifier;
   private int changed;
   private int defaults;

   public AlarmTalkTextContent(String primaryText, String secondaryText, Modifier modifier, int changed, int defaults) {
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      String primaryText = this.primaryText;
      String secondaryText = this.secondaryText;
      Modifier modifier = this.modifier;
      int changed = this.changed;
      int defaults = this.defaults;
      Composer composer = (Composer)composerArg;
      Integer flags = (Integer)flagsArg;
      // Setting the low bit forces TextItem to recompose when replayed. updateChangedFlags then
      // adapts the mask before it is forwarded alongside defaults.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      OrderItemContainerKt.TextItem(primaryText, secondaryText, modifier, composer, updatedFlags, defaults);
      return Unit.INSTANCE;
   }
}

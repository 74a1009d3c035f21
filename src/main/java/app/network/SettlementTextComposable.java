/*
 * Restart lambda for OptionTab.Option. It keeps two strings, three long values and two flag words
 * from construction, and invoke replays the call with the new Composer, returning Unit.INSTANCE.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettlementTextComposable implements Function2 {
   private String text;
   private String label;
   private long value1;
   private long value2;
   private long value3;
   private int changed;
   private int changed2;

   public SettlementTextComposable(String text, String label, long value1, long value2, long value3, int changed, int changed2) {
      this.text = text;
      this.label = label;
      this.value1 = value1;
      this.value2 = value2;
      this.value3 = value3;
      this.changed = changed;
      this.changed2 = changed2;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      String text = this.text;
      String label = this.label;
      long value1 = this.value1;
      long value2 = this.value2;
      long value3 = this.value3;
      int changed = this.changed;
      int changed2 = this.changed2;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // changed | 1 sets bit 0 before normalization (2 becomes 3), and changed2 is forwarded as
      // stored.
      OptionTab.Option(text, label, value1, value2, value3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed2);
      return Unit.INSTANCE;
   }
}

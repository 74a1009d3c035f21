/*
 * Keeps a title, three long values, an enabled flag, a change-flag word and a default mask so
 * OrderContentKt.TimedContent can be called again with a fresh Composer. invoke ignores its second
 * argument, sets bit 0 of the flag word before updateChangedFlags, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimedContentLambda implements Function2 {
   private long field$endMillis;
   private boolean field$enabled;
   private String field$title;
   /**
    * Default mask, forwarded as the final argument without change.
    */
   private int field$defaultBits;
   private long field$offsetMillis;
   private long field$startMillis;
   private int field$changed;

   @Override
   public Object invoke(final Object p1, final Object p2) {
      Composer composer = (Composer) p1;
      // The longs go in as start, end, then offset, and a captured changed of 8 is sent as
      // updateChangedFlags(9).
      OrderContentKt.TimedContent(
         this.field$title,
         this.field$startMillis,
         this.field$endMillis,
         this.field$offsetMillis,
         this.field$enabled,
         composer,
         RecomposeScopeImplKt.updateChangedFlags(this.field$changed | 1),
         this.field$defaultBits
      );
      return Unit.INSTANCE;
   }

   public TimedContentLambda(
      final String field$title,
      final long field$startMillis,
      final long field$endMillis,
      final long field$offsetMillis,
      final boolean field$enabled,
      final int field$changed,
      final int field$defaultBits
   ) {
      this.field$title = field$title;
      this.field$startMillis = field$startMillis;
      this.field$endMillis = field$endMillis;
      this.field$offsetMillis = field$offsetMillis;
      this.field$enabled = field$enabled;
      this.field$changed = field$changed;
      this.field$defaultBits = field$defaultBits;
   }
}

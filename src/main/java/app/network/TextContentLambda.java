/*
 * Replays StickyComposeKt2.TextContent with the captured text, enabled flag, click callback and
 * change flags, using the Composer given as the first argument.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {
   private Function0 field$onClick;
   private int field$changed;
   private boolean field$enabled;
   private String field$text;

   public TextContentLambda(final String field$text, final boolean field$enabled, final Function0 field$onClick, final int field$changed) {
      this.field$text = field$text;
      this.field$enabled = field$enabled;
      this.field$onClick = field$onClick;
      this.field$changed = field$changed;
   }

   @Override
   public Object invoke(final Object p1, final Object p2) {
      Composer composer = (Composer) p1;
      // Returns whatever TextContent returns rather than Unit, and passes field$changed without
      // updateChangedFlags or an added bit.
      return StickyComposeKt2.TextContent(this.field$text, this.field$enabled, this.field$onClick, this.field$changed, composer);
   }
}

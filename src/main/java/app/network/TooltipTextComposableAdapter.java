/*
 * Adapts ComposableSingletons3.tooltipText to the untyped Function2 form, casting the Composer and
 * unboxing the Integer argument.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TooltipTextComposableAdapter implements Function2 {
   @Override
   public final Object invoke(Object composer, Object changed) {
      return ComposableSingletons3.tooltipText((Composer) composer, ((Integer) changed).intValue());
   }
}

/*
 * Adapts PreviewComposableSingletons.preview to the untyped Function2 form, unboxing the second
 * argument to an int.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PreviewComposableAdapter implements Function2 {
   @Override
   public final Object invoke(Object composer, Object changed) {
      return PreviewComposableSingletons.preview((Composer) composer, ((Integer) changed).intValue());
   }
}

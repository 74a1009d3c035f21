/*
 * Bridges a composable two-argument lambda to RefundBottomSingletons.bottomContent, unboxing the
 * change flags to an int first.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class BottomContentInvoker implements Function2 {
   @Override
   public final Object invoke(Object composer, Object changed) {
      return RefundBottomSingletons.bottomContent((Composer) composer, ((Integer) changed).intValue());
   }
}

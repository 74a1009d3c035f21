/*
 * Adapts a three-argument call to RowSingletons.rowContent, casting content, composer and flags to
 * their expected types and returning its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableWrapperFunction3 implements Function3 {
   public ComposableWrapperFunction3() {
   }

   @Override
   public final Object invoke(Object content, Object composer, Object changed) {
      return RowSingletons.rowContent((Function2) content, (Composer) composer, (Integer) changed);
   }
}

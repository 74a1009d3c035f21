/*
 * Adapts a three-argument call to CounterComposableSingletons.firstItemContent by casting the
 * scope and the composer and unboxing the flag word.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemComposable implements Function3 {
   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      return CounterComposableSingletons.firstItemContent((LazyItemScope)scope, (Composer)composer, ((Integer)changed).intValue());
   }
}

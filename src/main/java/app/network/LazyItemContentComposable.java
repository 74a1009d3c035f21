/*
 * Forwards a lazy list item call to CounterComposableSingletons.secondItemContent after casting
 * the scope and composer and unboxing the Integer flags.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemContentComposable implements Function3 {
   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      return CounterComposableSingletons.secondItemContent((LazyItemScope)scope, (Composer)composer, ((Integer)changed).intValue());
   }
}

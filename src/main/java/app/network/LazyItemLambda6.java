/*
 * Lazy list item lambda that unboxes the Integer index and delegates to LazyRowItems.itemContent
 * with the item scope and composer.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemLambda6 implements Function3 {
   @Override
   public final Object invoke(Object scope, Object composer, Object index) {
      return LazyRowItems.itemContent((LazyItemScope) scope, (Composer) composer, ((Integer) index).intValue());
   }
}

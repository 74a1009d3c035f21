/*
 * Adapts ComposeTextScreens.footerItem to a three-argument lambda that receives a LazyItemScope, a
 * Composer and an Integer.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyFooterItemComposable implements Function3 {
   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      return ComposeTextScreens.footerItem((LazyItemScope)scope, (Composer)composer, ((Integer)changed).intValue());
   }
}

package x;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * Adapts GlobalJoinContent.Footer to the LazyItemScope item-content lambda shape, casting and
 * unboxing each argument.
 */
public final class GlobalJoinFooterItem implements Function3 {
   @Override
   public final Object invoke(Object itemScope, Object composer, Object changed) {
      return GlobalJoinContent.Footer((LazyItemScope)itemScope, (Composer)composer, ((Integer)changed).intValue());
   }
}

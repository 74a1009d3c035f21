/*
 * Stateless LazyRow item block that casts its three arguments to LazyItemScope, Composer and int
 * and returns whatever GlobalJoinScreen.read yields.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemContentLambda2 implements Function3 {
  public LazyItemContentLambda2() {
  }

  @Override
  public final java.lang.Object invoke(java.lang.Object $this$LazyRow, java.lang.Object p1,
      java.lang.Object p2) {
    LazyItemScope this$ = (LazyItemScope) $this$LazyRow;
    Composer $composer = (Composer) p1;
    // A null or non-Integer third argument fails here before read is reached.
    int $changed = (Integer) p2;
    Object _result = GlobalJoinScreen.read((LazyItemScope) this$, (Composer) $composer, $changed);
    return _result;
  }
}

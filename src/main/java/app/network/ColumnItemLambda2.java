/*
 * Column content block that keeps a list state, a config and three Function1 blocks from
 * construction. On invoke it casts the scope, composer and change mask and forwards all eight
 * values to ActionDispatcher.onTransact, returning its result unchanged.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ColumnItemLambda2 implements Function3 {
  private LazyListState listState;

  private ConfigState config;

  private Function1 blockA;

  private Function1 blockB;

  private Function1 blockC;

  public ColumnItemLambda2(LazyListState listState, ConfigState config, Function1 blockA, Function1 blockB,
      Function1 blockC) {
    this.listState = listState;
    this.config = config;
    this.blockA = blockA;
    this.blockB = blockB;
    this.blockC = blockC;
  }

  @Override
  public final java.lang.Object invoke(java.lang.Object $this$Column, java.lang.Object p1,
      java.lang.Object p2) {
    ColumnScope this$ = (ColumnScope) $this$Column;
    Composer $composer = (Composer) p1;
    // The third argument must be a boxed Integer, and a null here fails with NullPointerException
    // on unboxing.
    int $changed = (Integer) p2;
    Object _result = ActionDispatcher.onTransact(listState, config, blockA, blockB, blockC, (ColumnScope) this$, (Composer) $composer, $changed);
    return _result;
  }
}

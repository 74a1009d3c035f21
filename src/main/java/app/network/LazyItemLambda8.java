/*
 * Item block for an indexed lazy list. It keeps an outer column scope, a config and one Function1,
 * and forwards them with the item scope, composer and change mask to ActionDispatcher.onTransact,
 * returning its result.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyItemLambda8 implements Function3 {
  private ColumnScope columnScope;

  private ConfigState config;

  private Function1 block;

  public LazyItemLambda8(ColumnScope columnScope, ConfigState config, Function1 block) {
    this.columnScope = columnScope;
    this.config = config;
    this.block = block;
  }

  @Override
  public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1,
      java.lang.Object p2) {
    // This receiver is the per-item scope given by itemsIndexed, separate from the ColumnScope
    // captured at construction.
    LazyItemScope $this$itemsIndexed = (LazyItemScope) p0;
    Composer $composer = (Composer) p1;
    int $changed = (Integer) p2;
    Object _result = ActionDispatcher.onTransact(columnScope, config, block, (LazyItemScope) $this$itemsIndexed,
        (Composer) $composer, $changed);
    return _result;
  }
}

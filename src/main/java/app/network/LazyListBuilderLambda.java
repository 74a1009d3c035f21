/*
 * LazyColumn builder block that gathers its five captured values and the LazyListScope receiver
 * into an argument array. It hands the array to ActionDispatcher.asInterface with int literals and
 * values from BottomSheetToggleAction.read(), and returns the result cast to Unit.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyListBuilderLambda implements Function1 {
  private ConfigState config;

  private Function1 blockA;

  private ColumnScope columnScope;

  private Function1 blockB;

  private Function1 blockC;

  public LazyListBuilderLambda(ConfigState config, Function1 blockA, ColumnScope columnScope,
      Function1 blockB, Function1 blockC) {
    this.config = config;
    this.blockA = blockA;
    this.columnScope = columnScope;
    this.blockB = blockB;
    this.blockC = blockC;
  }

  @Override
  public final java.lang.Object invoke(java.lang.Object $this$LazyColumn) {
    // The array follows field order, and the receiver scope is the last element, at index 5.
    Object[] args = new Object[] {config, blockA, columnScope, blockB, blockC, (LazyListScope) $this$LazyColumn};
    int firstToken = BottomSheetToggleAction.read();
    int secondToken = BottomSheetToggleAction.read();
    // read() runs four times per invoke: firstToken, then secondToken, then the two inline calls
    // in argument order.
    Object _result = ActionDispatcher.asInterface(BottomSheetToggleAction.read(), 1897214741,
        firstToken, -1897214738, args, BottomSheetToggleAction.read(), secondToken);
    Unit _cast = (Unit) _result;
    return _cast;
  }
}

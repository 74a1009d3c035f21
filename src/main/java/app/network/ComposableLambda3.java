/*
 * FlowRow content block that keeps three boolean and Function0 pairs. On invoke it places them
 * with the FlowRowScope receiver, the composer and the change mask into a nine-slot array. It
 * passes the array to ComposableInvoker.asInterface with two int literals and four token values,
 * returning the result cast to Unit.
 */
package app.network;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import net.dravonix.designsystem.component.ButtonSemiMediumKt$$ExternalSyntheticLambda11;

public final class ComposableLambda3 implements Function3 {
  private boolean blockHashCode;

  private Function0 blockName;

  private boolean blockFeature;

  private Function0 blockKind;

  private boolean blockDuration;

  private Function0 blockOrder;

  /**
   * Parameter and field names differ, and the pairing is by position: blockValue is stored in
   * blockHashCode, blockIndex in blockName, and so on. invoke reads the fields back under the
   * parameter names.
   */
  public ComposableLambda3(boolean blockValue, Function0 blockIndex, boolean blockPriority,
      Function0 blockState, boolean blockFlag, Function0 blockId) {
    this.blockHashCode = blockValue;
    this.blockName = blockIndex;
    this.blockFeature = blockPriority;
    this.blockKind = blockState;
    this.blockDuration = blockFlag;
    this.blockOrder = blockId;
  }

  @Override
  public final java.lang.Object invoke(java.lang.Object $this$FlowRow, java.lang.Object p1,
      java.lang.Object p2) {
    // Slots 0 to 5 hold the pairs in constructor order, slot 6 the receiver scope, 7 the composer
    // and 8 the change mask.
    Object[] _constructorArr = new Object[9];
    boolean loc$blockValue = this.blockHashCode;
    Function0 loc$blockIndex = this.blockName;
    boolean loc$blockPriority = this.blockFeature;
    Function0 loc$blockState = this.blockKind;
    boolean loc$blockFlag = this.blockDuration;
    Function0 loc$blockId = this.blockOrder;
    FlowRowScope this$ = (FlowRowScope) $this$FlowRow;
    Composer $composer = (Composer) p1;
    // The mask is unboxed here and boxed again for slot 8, so a null third argument fails with
    // NullPointerException.
    int $changed = (Integer) p2;
    _constructorArr[0] = (Boolean) loc$blockValue;
    _constructorArr[1] = (Function0) loc$blockIndex;
    _constructorArr[2] = (Boolean) loc$blockPriority;
    _constructorArr[3] = (Function0) loc$blockState;
    _constructorArr[4] = (Boolean) loc$blockFlag;
    _constructorArr[5] = (Function0) loc$blockId;
    _constructorArr[6] = (FlowRowScope) this$;
    _constructorArr[7] = (Composer) $composer;
    _constructorArr[8] = (Integer) $changed;
    int firstToken = ButtonSemiMediumKt$$ExternalSyntheticLambda11.asInterface();
    int secondToken = ButtonSemiMediumKt$$ExternalSyntheticLambda11.asInterface();
    // The two named tokens are taken before the two inline calls and passed last, secondToken
    // first.
    Object _result = ComposableInvoker.asInterface((1636189017),
        ButtonSemiMediumKt$$ExternalSyntheticLambda11.asInterface(),
        ButtonSemiMediumKt$$ExternalSyntheticLambda11.asInterface(), _constructorArr, -1636189016,
        secondToken,
        firstToken);
    // Throws ClassCastException if the invoker returns anything other than Unit or null.
    Unit _cast = (Unit) _result;
    return _cast;
  }
}

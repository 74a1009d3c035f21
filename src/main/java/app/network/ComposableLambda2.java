/*
 * Composable Function2 that captures 27 values (booleans, Function0 callbacks and four ints). On
 * invoke it packs them, followed by the composer, into a 28-slot Object array. It passes that
 * array to ComposableInvoker.asInterface together with two int literals and four values from
 * ButtonSemiMediumKt$$ExternalSyntheticLambda11.asInterface(). The result is cast to Unit and
 * returned, so the invoker must hand back a Unit or null.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.ButtonSemiMediumKt$$ExternalSyntheticLambda11;

public final class ComposableLambda2 implements Function2 {
  /**
   * Booleans and Function0 callbacks alternate irregularly. Each field maps to a fixed array slot
   * in invoke, so reordering fields or parameters changes what the invoker receives.
   */
  private boolean blockDuration;

  private Function0 blockName;

  private boolean blockFeature;

  private Function0 blockKind;

  private Function0 blockValue;

  private boolean blockPriority;

  private Function0 blockTimestamp;

  private Function0 blockOrder;

  private boolean blockIndex;

  private Function0 blockState;

  private Function0 blockHashCode;

  private boolean blockFlag;

  private Function0 blockCode;

  private boolean blockId;

  private Function0 blockPosition;

  private boolean blockStatus;

  private Function0 blockMode;

  private boolean blockCategory;

  private Function0 blockType;

  private boolean blockLevel;

  private Function0 blockMethod;

  private boolean blockEnabled;

  private Function0 blockAction;

  /**
   * The four int fields go to slots 23 to 26, after the 23 boolean and callback values.
   */
  private int getOffset;

  private int getIndex;

  private int getPriority;

  private int blockHeight;

  /**
   * Each argument is stored unchanged in the field of the same name, with no null checks, so a
   * null callback is passed on as null.
   */
  public ComposableLambda2(boolean blockDuration, Function0 blockName, boolean blockFeature,
      Function0 blockKind, Function0 blockValue, boolean blockPriority, Function0 blockTimestamp,
      Function0 blockOrder, boolean blockIndex, Function0 blockState, Function0 blockHashCode,
      boolean blockFlag, Function0 blockCode, boolean blockId, Function0 blockPosition,
      boolean blockStatus, Function0 blockMode, boolean blockCategory, Function0 blockType,
      boolean blockLevel, Function0 blockMethod, boolean blockEnabled, Function0 blockAction,
      int getOffset, int getIndex, int getPriority, int blockHeight) {
    this.blockDuration = blockDuration;
    this.blockName = blockName;
    this.blockFeature = blockFeature;
    this.blockKind = blockKind;
    this.blockValue = blockValue;
    this.blockPriority = blockPriority;
    this.blockTimestamp = blockTimestamp;
    this.blockOrder = blockOrder;
    this.blockIndex = blockIndex;
    this.blockState = blockState;
    this.blockHashCode = blockHashCode;
    this.blockFlag = blockFlag;
    this.blockCode = blockCode;
    this.blockId = blockId;
    this.blockPosition = blockPosition;
    this.blockStatus = blockStatus;
    this.blockMode = blockMode;
    this.blockCategory = blockCategory;
    this.blockType = blockType;
    this.blockLevel = blockLevel;
    this.blockMethod = blockMethod;
    this.blockEnabled = blockEnabled;
    this.blockAction = blockAction;
    this.getOffset = getOffset;
    this.getIndex = getIndex;
    this.getPriority = getPriority;
    this.blockHeight = blockHeight;
  }

  @Override
  public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
    // Slots 0 to 22 hold the booleans and callbacks, 23 to 26 the ints and 27 the composer. Adding
    // a captured value means enlarging the array and moving the composer's index.
    Object[] _constructorArr = new Object[28];
    // The fields are never reassigned, so these locals always hold the values given to the
    // constructor.
    boolean loc$blockDuration = this.blockDuration;
    Function0 loc$blockName = this.blockName;
    boolean loc$blockFeature = this.blockFeature;
    Function0 loc$blockKind = this.blockKind;
    Function0 loc$blockValue = this.blockValue;
    boolean loc$blockPriority = this.blockPriority;
    Function0 loc$blockTimestamp = this.blockTimestamp;
    Function0 loc$blockOrder = this.blockOrder;
    boolean loc$blockIndex = this.blockIndex;
    Function0 loc$blockState = this.blockState;
    Function0 loc$blockHashCode = this.blockHashCode;
    boolean loc$blockFlag = this.blockFlag;
    Function0 loc$blockCode = this.blockCode;
    boolean loc$blockId = this.blockId;
    Function0 loc$blockPosition = this.blockPosition;
    boolean loc$blockStatus = this.blockStatus;
    Function0 loc$blockMode = this.blockMode;
    boolean loc$blockCategory = this.blockCategory;
    Function0 loc$blockType = this.blockType;
    boolean loc$blockLevel = this.blockLevel;
    Function0 loc$blockMethod = this.blockMethod;
    boolean loc$blockEnabled = this.blockEnabled;
    Function0 loc$blockAction = this.blockAction;
    int loc$getOffset = this.getOffset;
    int loc$getIndex = this.getIndex;
    int loc$getPriority = this.getPriority;
    int loc$blockHeight = this.blockHeight;
    Composer $composer = (Composer) p0;
    Integer $changed = (Integer) p1;
    // Booleans are autoboxed to Boolean and ints to Integer, and the slot order is exactly the
    // constructor's parameter order.
    _constructorArr[0] = (Boolean) loc$blockDuration;
    _constructorArr[1] = (Function0) loc$blockName;
    _constructorArr[2] = (Boolean) loc$blockFeature;
    _constructorArr[3] = (Function0) loc$blockKind;
    _constructorArr[4] = (Function0) loc$blockValue;
    _constructorArr[5] = (Boolean) loc$blockPriority;
    _constructorArr[6] = (Function0) loc$blockTimestamp;
    _constructorArr[7] = (Function0) loc$blockOrder;
    _constructorArr[8] = (Boolean) loc$blockIndex;
    _constructorArr[9] = (Function0) loc$blockState;
    _constructorArr[10] = (Function0) loc$blockHashCode;
    _constructorArr[11] = (Boolean) loc$blockFlag;
    _constructorArr[12] = (Function0) loc$blockCode;
    _constructorArr[13] = (Boolean) loc$blockId;
    _constructorArr[14] = (Function0) loc$blockPosition;
    _constructorArr[15] = (Boolean) loc$blockStatus;
    _constructorArr[16] = (Function0) loc$blockMode;
    _constructorArr[17] = (Boolean) loc$blockCategory;
    _constructorArr[18] = (Function0) loc$blockType;
    _constructorArr[19] = (Boolean) loc$blockLevel;
    _constructorArr[20] = (Function0) loc$blockMethod;
    _constructorArr[21] = (Boolean) loc$blockEnabled;
    _constructorArr[22] = (Function0) loc$blockAction;
    _constructorArr[23] = (Integer) loc$getOffset;
    _constructorArr[24] = (Integer) loc$getIndex;
    _constructorArr[25] = (Integer) loc$getPriority;
    _constructorArr[26] = (Integer) loc$blockHeight;
    // The composer goes in the last slot.
    _constructorArr[27] = (Composer) $composer;
    // These two token calls run first. Java evaluates the call's arguments left to right, so the
    // two inline calls below run after them, giving four calls per invoke.
    int firstToken = ButtonSemiMediumKt$$ExternalSyntheticLambda11.asInterface();
    int secondToken = ButtonSemiMediumKt$$ExternalSyntheticLambda11.asInterface();
    // The second literal is the negation of the first (-1483720825 and 1483720825). secondToken is
    // passed before firstToken.
    Object _result = ComposableInvoker.asInterface((-1483720825),
        ButtonSemiMediumKt$$ExternalSyntheticLambda11.asInterface(),
        ButtonSemiMediumKt$$ExternalSyntheticLambda11.asInterface(), _constructorArr, 1483720825,
        secondToken,
        firstToken);
    // Throws ClassCastException if the invoker returns anything other than Unit or null.
    Unit _cast = (Unit) _result;
    return _cast;
  }
}

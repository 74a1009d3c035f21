/*
 * Captures every argument of a GlobalOrderListScreen call and replays that call when invoked with
 * a Composer. This matches the two-argument (Composer, int) shape that Compose uses to re-run a
 * composable. The constructor only stores values, and invoke passes them back in the order they
 * were captured.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda6 implements Function2 {
  private GlobalOrderListUiState globalOrderListUiState;

  private UsageSummary usageSummary;

  private boolean flag;

  private Function0 onActionOne;

  private Function0 onActionTwo;

  private Function0 onActionThree;

  private Function0 onActionFour;

  private Function1 onValueOne;

  private Function0 onActionFive;

  private Function0 onActionSix;

  private Function1 onValueTwo;

  private Function0 onActionSeven;

  private Function0 onActionEight;

  private Function0 onActionNine;

  private Function0 onActionTen;

  private Function1 onValueThree;

  private Function0 onActionEleven;

  /**
   * Before reuse, changed1 and changed2 are re-encoded through updateChangedFlags. flags is passed
   * through untouched. No captured callback is null-checked; each is handed over as given.
   */
  private int changed1;

  private int changed2;

  private int flags;

  public ComposeContentLambda6(GlobalOrderListUiState globalOrderListUiState1,
      UsageSummary usageSummary1, boolean flag1, Function0 onActionOne1, Function0 onActionTwo1,
      Function0 onActionThree1, Function0 onActionFour1, Function1 onValueOne1,
      Function0 onActionFive1, Function0 onActionSix1, Function1 onValueTwo1,
      Function0 onActionSeven1, Function0 onActionEight1, Function0 onActionNine1,
      Function0 onActionTen1, Function1 onValueThree1, Function0 onActionEleven1, int changed1,
      int changed2, int flags) {
    this.globalOrderListUiState = globalOrderListUiState1;
    this.usageSummary = usageSummary1;
    this.flag = flag1;
    this.onActionOne = onActionOne1;
    this.onActionTwo = onActionTwo1;
    this.onActionThree = onActionThree1;
    this.onActionFour = onActionFour1;
    this.onValueOne = onValueOne1;
    this.onActionFive = onActionFive1;
    this.onActionSix = onActionSix1;
    this.onValueTwo = onValueTwo1;
    this.onActionSeven = onActionSeven1;
    this.onActionEight = onActionEight1;
    this.onActionNine = onActionNine1;
    this.onActionTen = onActionTen1;
    this.onValueThree = onValueThree1;
    this.onActionEleven = onActionEleven1;
    this.changed1 = changed1;
    this.changed2 = changed2;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // changed1 | 1 sets the lowest bit before re-encoding. For example, a captured 0b0110 is
    // re-encoded as 0b0111. changed2 is re-encoded without that bit.
    GlobalOrderListScreenKt.GlobalOrderListScreen(globalOrderListUiState, usageSummary, flag, onActionOne, onActionTwo, onActionThree, onActionFour, onValueOne, onActionFive, onActionSix, onValueTwo, onActionSeven, onActionEight, onActionNine, onActionTen, onValueThree, onActionEleven, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed1 | 1),

    RecomposeScopeImplKt.updateChangedFlags(changed2),

    flags);
    // The screen call returns nothing that is used, and Unit is returned to meet the Kotlin
    // Function2 contract.
    return Unit.INSTANCE;
  }
}

/*
 * Click action that runs onBeforeShow, then hands a HideSheetCoroutine for sheetState to
 * CoroutineLauncher.launch in scope, then runs onAfterShow. The three steps always happen in that
 * order within one invoke.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ShowBottomSheetAction implements Function0 {
  public ShowBottomSheetAction(Function0 onBeforeShow, CoroutineScope scope, Function0 onAfterShow,
      MultiBottomSheetState sheetState) {
    this.onBeforeShow = onBeforeShow;
    this.scope = scope;
    this.onAfterShow = onAfterShow;
    this.sheetState = sheetState;
  }

  private Function0 onBeforeShow;

  private CoroutineScope scope;

  private Function0 onAfterShow;

  private MultiBottomSheetState sheetState;

  @Override
  public final Object invoke() {
    this.onBeforeShow.invoke();
    // A new HideSheetCoroutine is created on each invoke, all of them bound to the same
    // sheetState.
    CoroutineLauncher.launch(this.scope, null, null, (Function2) new HideSheetCoroutine(this.sheetState, null), 3);
    this.onAfterShow.invoke();
    return Unit.INSTANCE;
  }
}

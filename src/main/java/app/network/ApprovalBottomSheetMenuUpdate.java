/*
 * Holds the arguments of one Menu call so Compose can restart it: the constructor stores the
 * title, modifier, click callback, changed mask and default flags, and invoke replays them
 * unchanged into ApprovalBottomSheetMenuKt.Menu with the given composer, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ApprovalBottomSheetMenuUpdate implements Function2 {
  private String title;

  private Modifier modifier;

  private Function0 onClick;

  private int changed;

  private int flags;

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    String currentTitle = title;
    Modifier currentModifier = modifier;
    Function0 click = onClick;
    int changedFlags = changed;
    int defaultFlags = flags;
    Composer composer = (Composer) composerObject;
    Integer changedValue = (Integer) changedObject;
    // The stored mask gets bit 0 set before updateChangedFlags adapts it, so a stored 6 goes in as
    // 7; defaultFlags passes through untouched.
    ApprovalBottomSheetMenuKt.Menu(currentTitle, currentModifier, click, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
    return Unit.INSTANCE;
  }

  public ApprovalBottomSheetMenuUpdate(String title, Modifier modifier, Function0 onClick, int changed, int flags) {
    this.title = title;
    this.modifier = modifier;
    this.onClick = onClick;
    this.changed = changed;
    this.flags = flags;
  }
}

/*
 * Composable content lambda that captures a sheet scope, a bottom-sheet state and the activity at
 * construction. Each call passes them, with the Composer and the unboxed Integer, to
 * IntroActivity.IntroContent and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;
import net.dravonix.ssmarket.feature.main.intro.presentation.IntroActivity;

public final class IntroComposeContent implements Function2 {
  private SheetScope scope;

  private BottomSheetState state;

  private IntroActivity activity;

  public IntroComposeContent(SheetScope scope,
                             BottomSheetState state,
                             IntroActivity activity) {
    this.scope = scope;
    this.state = state;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // A null second argument fails at intValue, and a non-Composer first argument throws
    // ClassCastException.
    return IntroActivity.IntroContent(this.scope,this.state,this.activity,((Composer)p1), ((Integer)p2).intValue());
  }
}

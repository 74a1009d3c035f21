/*
 * Composable lambda that calls IntroActivity.IntroStateContent with the captured activity and
 * State, the Composer, and the unboxed Integer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.main.intro.presentation.IntroActivity;

public final class IntroComposeStateContent implements Function2 {
  private IntroActivity activity;

  private State state;

  public IntroComposeStateContent(IntroActivity activity, State state) {
    this.activity = activity;
    this.state = state;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // The Integer must be non-null, or intValue throws.
    return IntroActivity.IntroStateContent(activity,state,((Composer)p1), ((Integer)p2).intValue());
  }
}

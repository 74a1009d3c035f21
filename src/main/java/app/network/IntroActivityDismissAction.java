/*
 * Function1 adapter that ignores its argument and returns IntroActivity.dismiss applied to the
 * captured activity.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.main.intro.presentation.IntroActivity;

public final class IntroActivityDismissAction implements Function1 {
  private IntroActivity activity;

  public IntroActivityDismissAction(IntroActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p1) {
    return IntroActivity.dismiss(activity);
  }
}

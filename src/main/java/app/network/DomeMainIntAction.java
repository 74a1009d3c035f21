/*
 * Function1 adapter that unboxes an Integer and passes it, with the captured activity, to
 * DomeMainActivity.handleInt.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.main.dome.presentation.DomeMainActivity;

public final class DomeMainIntAction implements Function1 {
  private DomeMainActivity activity;

  public DomeMainIntAction(DomeMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p1) {
    // A null argument fails at intValue with a NullPointerException.
    return DomeMainActivity.handleInt(activity,((Integer) p1).intValue());
  }
}

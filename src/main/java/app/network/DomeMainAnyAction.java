/*
 * Function1 adapter that forwards its argument, together with the captured activity, to
 * DomeMainActivity.dispatch and returns the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.main.dome.presentation.DomeMainActivity;

public final class DomeMainAnyAction implements Function1 {
  private DomeMainActivity activity;

  public DomeMainAnyAction(DomeMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p1) {
      Object[] args = new Object[] {activity,p1};
      // two keys are drawn before the call, two more inside the argument list
      int firstKey = RandomKeyProvider.nextKey();
      int secondKey = RandomKeyProvider.nextKey();
      // Arguments are evaluated left to right. The first draw lands in argument two, the third in
      // argument three, the fourth in argument five and the second in argument six.
      return (Unit) DomeMainActivity.dispatch(-1622907287,firstKey,RandomKeyProvider.nextKey(),1622907301,RandomKeyProvider.nextKey(),secondKey,args);
  }
}

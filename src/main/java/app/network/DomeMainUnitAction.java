/*
 * Function0 adapter that hands the captured activity to DomeMainActivity.dispatch and casts the
 * returned value to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.main.dome.presentation.DomeMainActivity;

public final class DomeMainUnitAction implements Function0 {
  private DomeMainActivity activity;

  public DomeMainUnitAction(DomeMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
      Object[] args = new Object[] {activity};
      // two keys are drawn before the call, two more inside the argument list
      int firstKey = RandomKeyProvider.nextKey();
      int secondKey = RandomKeyProvider.nextKey();
      // The draws fill arguments two, six, three and five in the order they are taken, since
      // arguments evaluate left to right.
      return (Unit) DomeMainActivity.dispatch(711030011,firstKey,RandomKeyProvider.nextKey(),-711030010,RandomKeyProvider.nextKey(),secondKey,args);
  }
}

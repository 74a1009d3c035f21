/*
 * Function0 adapter that passes only the captured activity to DomeMainActivity.dispatch and casts
 * the returned value to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.main.dome.presentation.DomeMainActivity;

public final class DomeMainLaunchAction implements Function0 {
  private DomeMainActivity activity;

  public DomeMainLaunchAction(DomeMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
      Object[] args = new Object[] {activity};
      // two keys are drawn before the call, two more inside the argument list
      int firstKey = RandomKeyProvider.nextKey();
      int secondKey = RandomKeyProvider.nextKey();
      // In draw order, the four values fill arguments two, six, three and five, because Java
      // evaluates arguments left to right.
      return (Unit) DomeMainActivity.dispatch(1870790087,firstKey,RandomKeyProvider.nextKey(),-1870790077,RandomKeyProvider.nextKey(),secondKey,args);
  }
}

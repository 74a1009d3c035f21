/*
 * Function1 adapter that forwards an untyped argument, plus the captured activity, to
 * DomeMainActivity.dispatch and returns the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.main.dome.presentation.DomeMainActivity;

public final class DomeMainObjectAction implements Function1 {
  private DomeMainActivity activity;

  public DomeMainObjectAction(DomeMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p1) {
      Object[] args = new Object[] {activity,p1};
      // two keys are drawn before the call, two more inside the argument list
      int firstKey = RandomKeyProvider.nextKey();
      int secondKey = RandomKeyProvider.nextKey();
      // Left-to-right evaluation places the first draw in argument two, the second in six, the
      // third in three and the fourth in five.
      return (Unit) DomeMainActivity.dispatch(145687641,firstKey,RandomKeyProvider.nextKey(),-145687636,RandomKeyProvider.nextKey(),secondKey,args);
  }
}

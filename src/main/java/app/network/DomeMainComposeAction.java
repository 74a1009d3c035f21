/*
 * Function2 adapter that packs the captured activity, a Composer and an Integer into an array for
 * DomeMainActivity.dispatch, then casts the result to Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.main.dome.presentation.DomeMainActivity;

public final class DomeMainComposeAction implements Function2 {
  private DomeMainActivity activity;

  public DomeMainComposeAction(DomeMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
      // Either cast throws ClassCastException if the caller passes something other than a Composer
      // and an Integer.
      Object[] args = new Object[] {activity,((Composer) p1),((Integer) p2)};
      // two keys are drawn before the call, two more inside the argument list
      int firstKey = RandomKeyProvider.nextKey();
      int secondKey = RandomKeyProvider.nextKey();
      // With left-to-right evaluation the draws fill arguments two, six, three and five, in draw
      // order.
      return (Unit) DomeMainActivity.dispatch(-1584624280,firstKey,RandomKeyProvider.nextKey(),1584624287,RandomKeyProvider.nextKey(),secondKey,args);
  }
}

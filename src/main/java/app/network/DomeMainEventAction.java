package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.main.dome.presentation.DomeMainActivity;

/**
 * Event callback with no captured state; the argument must be a MemberWrapper.
 */
public final class DomeMainEventAction implements Function1 {
  @Override
  public final Object invoke(Object p1) {
      Object[] args = new Object[] {((MemberWrapper) p1)};
      // two keys are drawn before the call, two more inside the argument list
      int firstKey = RandomKeyProvider.nextKey();
      int secondKey = RandomKeyProvider.nextKey();
      return (Unit) DomeMainActivity.dispatch(-134345372,firstKey,RandomKeyProvider.nextKey(),134345372,RandomKeyProvider.nextKey(),secondKey,args);
  }
}

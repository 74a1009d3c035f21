/*
 * Function2 adapter that packs the captured activity with a Composer and an Integer for
 * IntroActivity.dispatch, returning the result cast to Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import com.google.firebase.messaging.MessagingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.main.intro.presentation.IntroActivity;

public final class IntroComposeAction implements Function2 {
  private IntroActivity activity;

  public IntroComposeAction(IntroActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
      // Passing anything other than a Composer and an Integer throws ClassCastException.
      Object[] args = new Object[] {activity,((Composer) p1),((Integer) p2)};
      // three keys are drawn before the call, the fourth inside the argument list
      int firstKey = MessagingKt.asBinder();
      int secondKey = MessagingKt.asBinder();
      int thirdKey = MessagingKt.asBinder();
      // Draw order maps to arguments as fourth into three, then second, third and first into four,
      // five and six.
      return (Unit) IntroActivity.dispatch(-1791060637,args,MessagingKt.asBinder(),secondKey,thirdKey,firstKey,1791060641);
  }
}

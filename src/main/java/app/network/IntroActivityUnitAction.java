/*
 * Function0 adapter that sends only the captured activity to IntroActivity.dispatch and casts the
 * returned value to Unit.
 */
package app.network;

import com.google.firebase.messaging.MessagingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.main.intro.presentation.IntroActivity;

public final class IntroActivityUnitAction implements Function0 {
  private IntroActivity activity;

  public IntroActivityUnitAction(IntroActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
      Object[] args = new Object[] {activity};
      // three keys are drawn before the call, the fourth inside the argument list
      int firstKey = MessagingKt.asBinder();
      int secondKey = MessagingKt.asBinder();
      int thirdKey = MessagingKt.asBinder();
      // Since arguments evaluate left to right, argument three gets the fourth draw, and arguments
      // four, five and six get the second, third and first.
      return (Unit) IntroActivity.dispatch(-240251556,args,MessagingKt.asBinder(),secondKey,thirdKey,firstKey,240251567);
  }
}

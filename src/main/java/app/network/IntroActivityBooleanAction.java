/*
 * Function1 adapter that passes a Boolean and the captured activity to IntroActivity.dispatch, and
 * casts the result to Unit. It draws four values from MessagingKt.asBinder along the way.
 */
package app.network;

import com.google.firebase.messaging.MessagingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.main.intro.presentation.IntroActivity;

public final class IntroActivityBooleanAction implements Function1 {
  private IntroActivity activity;

  public IntroActivityBooleanAction(IntroActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p1) {
      // A non-Boolean argument throws ClassCastException here.
      Object[] args = new Object[] {activity,((Boolean) p1)};
      // three keys are drawn before the call, the fourth inside the argument list
      int firstKey = MessagingKt.asBinder();
      int secondKey = MessagingKt.asBinder();
      int thirdKey = MessagingKt.asBinder();
      // Left-to-right evaluation makes the fourth draw argument three, followed by the second,
      // third and first draws in arguments four to six.
      return (Unit) IntroActivity.dispatch(-138117562,args,MessagingKt.asBinder(),secondKey,thirdKey,firstKey,138117570);
  }
}

/*
 * Activity-result callback that forwards the captured activity and the delivered ActivityResult to
 * IntroActivity.dispatch. Whatever dispatch returns is discarded, since the callback is void.
 */
package app.network;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.messaging.MessagingKt;

import net.dravonix.ssmarket.feature.main.intro.presentation.IntroActivity;

public final class IntroActivityResultCallback implements ActivityResultCallback {
  private IntroActivity activity;

  public IntroActivityResultCallback(IntroActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(final Object p1) {
      // The cast throws ClassCastException if the result is not an ActivityResult.
      Object[] args = new Object[] {activity,((ActivityResult) p1)};
      // three keys are drawn before the call, the fourth inside the argument list
      int firstKey = MessagingKt.asBinder();
      int secondKey = MessagingKt.asBinder();
      int thirdKey = MessagingKt.asBinder();
      // The fourth draw is evaluated inside the call and lands in argument three. The second,
      // third and first draws follow in arguments four to six.
      IntroActivity.dispatch(-1455961062,args,MessagingKt.asBinder(),secondKey,thirdKey,firstKey,1455961063);
  }
}

/*
 * IntentSenderCallback that launches the given IntentSender through
 * IntroActivity.startIntentSender, using the captured request code and activity.
 */
package app.network;

import android.content.IntentSender;

import net.dravonix.ssmarket.feature.main.intro.presentation.IntroActivity;

public final class IntroIntentSenderCallback implements IntentSenderCallback {
  private int requestCode;

  private IntroActivity activity;

  public IntroIntentSenderCallback(int requestCode, IntroActivity activity) {
    this.requestCode = requestCode;
    this.activity = activity;
  }

  @Override
  public final void launch(final IntentSender intentSender) {
      // The three remaining arguments are fixed at null, 0 and 0 for every launch.
      IntroActivity.startIntentSender(requestCode,activity,intentSender,null,0,0);
  }
}

/*
 * Forwards a Compose call to DomeMbsUnsubscribeStep1Activity.ActivityContent with the stored
 * activity and changed flags. Only the Composer is taken from the arguments, and the flags pass
 * through unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep1Activity;

public final class UnsubscribeStep1ContentLambda implements Function2 {
  private DomeMbsUnsubscribeStep1Activity activity;

  private int changed;

  public UnsubscribeStep1ContentLambda(DomeMbsUnsubscribeStep1Activity domeMbsUnsubscribeStep1Activity, int changed) {
    this.activity = domeMbsUnsubscribeStep1Activity;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return DomeMbsUnsubscribeStep1Activity.ActivityContent((DomeMbsUnsubscribeStep1Activity) activity, changed, (Composer) p1);
  }
}

/*
 * Forwards a Compose call to DomeMbsUnsubscribeStep1Activity.Content for the stored activity. The
 * second argument is cast to Integer and passed as the flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep1Activity;

public final class UnsubscribeStep1ActivityLambda implements Function2 {
  private DomeMbsUnsubscribeStep1Activity activity;

  public UnsubscribeStep1ActivityLambda(DomeMbsUnsubscribeStep1Activity domeMbsUnsubscribeStep1Activity) {
    this.activity = domeMbsUnsubscribeStep1Activity;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return DomeMbsUnsubscribeStep1Activity.Content((DomeMbsUnsubscribeStep1Activity) activity, (Composer) p1, (Integer) p2);
  }
}

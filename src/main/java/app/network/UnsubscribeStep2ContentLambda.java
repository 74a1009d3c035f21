/*
 * Forwards a Compose call to DomeMbsUnsubscribeStep2Activity.Content for the stored activity. A
 * null or non-Integer second argument fails at the cast.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2Activity;

public final class UnsubscribeStep2ContentLambda implements Function2 {
  private DomeMbsUnsubscribeStep2Activity activity;

  public UnsubscribeStep2ContentLambda(DomeMbsUnsubscribeStep2Activity domeMbsUnsubscribeStep2Activity) {
    this.activity = domeMbsUnsubscribeStep2Activity;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return DomeMbsUnsubscribeStep2Activity.Content((DomeMbsUnsubscribeStep2Activity) activity, (Composer) p1, (Integer) p2);
  }
}

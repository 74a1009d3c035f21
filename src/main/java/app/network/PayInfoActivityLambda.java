/*
 * Forwards a Compose call to DomeMbsPayInfoActivity.Content for the stored activity. A null or
 * non-Integer second argument fails at the Integer cast.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.payinfos.DomeMbsPayInfoActivity;

public final class PayInfoActivityLambda implements Function2 {
  private DomeMbsPayInfoActivity activity;

  public PayInfoActivityLambda(DomeMbsPayInfoActivity domeMbsPayInfoActivity) {
    this.activity = domeMbsPayInfoActivity;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return DomeMbsPayInfoActivity.Content((DomeMbsPayInfoActivity) activity, (Composer) p1, (Integer) p2);
  }
}

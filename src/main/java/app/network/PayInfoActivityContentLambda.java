/*
 * Forwards a Compose call to DomeMbsPayInfoActivity.ActivityContent with the stored activity, the
 * stored changed flags and the Composer. It ignores the second argument and returns whatever
 * ActivityContent returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.payinfos.DomeMbsPayInfoActivity;

public final class PayInfoActivityContentLambda implements Function2 {
  private DomeMbsPayInfoActivity activity;

  private int changed;

  public PayInfoActivityContentLambda(DomeMbsPayInfoActivity domeMbsPayInfoActivity, int changed) {
    this.activity = domeMbsPayInfoActivity;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return DomeMbsPayInfoActivity.ActivityContent((DomeMbsPayInfoActivity) activity, changed, (Composer) p1);
  }
}

/*
 * Its static inject method only assigns the given SessionChecker to the activity's sessionChecker
 * field and returns nothing.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.payinfos.DomeMbsPayInfoActivity;

public final class PayInfoActivityMembersInjector
implements MembersInjector<DomeMbsPayInfoActivity> {
  public static void inject(DomeMbsPayInfoActivity domeMbsPayInfoActivity, SessionChecker sessionChecker) {
    domeMbsPayInfoActivity.sessionChecker = sessionChecker;
  }
}

/*
 * Its static inject method only assigns the given SessionChecker to the first unsubscribe
 * activity's sessionChecker field and returns nothing.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep1Activity;

public final class UnsubscribeStep1MembersInjector
implements MembersInjector<DomeMbsUnsubscribeStep1Activity> {
  public static void inject(DomeMbsUnsubscribeStep1Activity domeMbsUnsubscribeStep1Activity, SessionChecker sessionChecker) {
    domeMbsUnsubscribeStep1Activity.sessionChecker = sessionChecker;
  }
}

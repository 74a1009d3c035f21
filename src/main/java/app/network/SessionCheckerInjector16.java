/*
 * Members injector for SomeIntegratedSearchResultActivity whose static method assigns the given
 * SessionChecker directly to the activity's sessionChecker field.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.SomeIntegratedSearchResultActivity;

public final class SessionCheckerInjector16 implements MembersInjection<SomeIntegratedSearchResultActivity> {
  public static void injectSessionChecker(SomeIntegratedSearchResultActivity instance,
      SessionChecker sessionChecker) {
    // Stores whatever is passed, null included, without any check.
    instance.sessionChecker = sessionChecker;
  }
}

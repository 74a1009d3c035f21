/*
 * Static setters that assign a SessionChecker and a TopBarScrollDelegate to the matching fields of
 * a given SomeZzimListActivity; each call overwrites the field with whatever it is given.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.zzim.list.presentation.SomeZzimListActivity;

public final class ZzimListMembersInjector implements Injector<SomeZzimListActivity> {
  public static void injectSessionChecker(SomeZzimListActivity instance,
      SessionChecker sessionChecker) {
    instance.sessionChecker = sessionChecker;
  }

  public static void injectTopBarScrollDelegate(SomeZzimListActivity instance,
      TopBarScrollDelegate topBarScrollDelegate) {
    instance.topBarScrollDelegate = topBarScrollDelegate;
  }
}

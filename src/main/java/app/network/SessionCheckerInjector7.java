/*
 * Static helper that assigns a SessionChecker to the sessionChecker field of a
 * SomeCsReturnApplyActivity instance; a null instance throws NullPointerException.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.SomeCsReturnApplyActivity;

/** Sets the session checker of a {@link SomeCsReturnApplyActivity}. */
public final class SessionCheckerInjector7 implements InstanceInjector<SomeCsReturnApplyActivity> {

  public static void injectSessionChecker(SomeCsReturnApplyActivity instance, SessionChecker sessionChecker) {
    instance.sessionChecker = sessionChecker;
  }
}

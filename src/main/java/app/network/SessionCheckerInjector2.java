/*
 * Field-injection helper: injectSessionChecker assigns the given SessionChecker to the activity's
 * sessionChecker field with no null check, replacing any earlier value.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.certification.presentation.some.global.SomeGlobalCertActivity;

// Members injector for SomeGlobalCertActivity's session checker.
public final class SessionCheckerInjector2 implements MembersInjector<SomeGlobalCertActivity> {

    public static void injectSessionChecker(SomeGlobalCertActivity instance, SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}

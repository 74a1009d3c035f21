/*
 * Provides a static setter that assigns the given SessionChecker directly to the sessionChecker
 * field of a MyInfoPwCheckActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.pwcheck.presentation.MyInfoPwCheckActivity;

public final class MyInfoPwCheckActivityInjector implements InstanceInjector<MyInfoPwCheckActivity> {
    public static void injectSessionChecker(MyInfoPwCheckActivity instance, SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}

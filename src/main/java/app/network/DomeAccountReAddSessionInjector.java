package app.network;

import net.dravonix.ssmarket.feature.dome.bank.presentation.readd.DomeAccountReAddActivity;

// Field injector for DomeAccountReAddActivity; copies the SessionChecker into the activity.
public final class DomeAccountReAddSessionInjector implements InstanceInjector<DomeAccountReAddActivity> {
    /**
     * Plain field assignment; it must run before the activity reads sessionChecker.
     */
    public static void injectSessionChecker(DomeAccountReAddActivity instance, SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}

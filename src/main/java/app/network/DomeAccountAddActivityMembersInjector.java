/*
 * Copies a SessionChecker straight into a DomeAccountAddActivity field through a static method,
 * which stores whatever it is given, null included.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.bank.presentation.add.DomeAccountAddActivity;

public final class DomeAccountAddActivityMembersInjector implements InstanceInjector<DomeAccountAddActivity> {
    public static void injectSessionChecker(DomeAccountAddActivity instance, SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}

/*
 * Writes a SessionChecker directly into a DomeAccountListActivity field through a static method,
 * storing any value it is given, null included.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.bank.presentation.list.DomeAccountListActivity;


public final class DomeAccountListActivityMembersInjector implements InstanceInjector<DomeAccountListActivity> {
    public static void injectSessionChecker(DomeAccountListActivity instance, SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
